package com.app.haday;

import android.content.DialogInterface;

class PayCcbErrorOkListener
  implements DialogInterface.OnClickListener
{
  final PayCcbWebViewClient client;

  PayCcbErrorOkListener(PayCcbWebViewClient paramClient)
  {
    this.client = paramClient;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
