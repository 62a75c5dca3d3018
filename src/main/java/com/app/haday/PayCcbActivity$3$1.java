package com.app.haday;

import android.content.DialogInterface;

class PayCcbActivity$3$1
  implements DialogInterface.OnClickListener
{
  final PayCcbActivity$3 client;

  PayCcbActivity$3$1(PayCcbActivity$3 paramClient)
  {
    this.client = paramClient;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
