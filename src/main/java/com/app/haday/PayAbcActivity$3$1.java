package com.app.haday;

import android.content.DialogInterface;

class PayAbcActivity$3$1
  implements DialogInterface.OnClickListener
{
  final PayAbcActivity$3 client;

  PayAbcActivity$3$1(PayAbcActivity$3 paramClient)
  {
    this.client = paramClient;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
