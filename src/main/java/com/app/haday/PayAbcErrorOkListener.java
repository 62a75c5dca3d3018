package com.app.haday;

import android.content.DialogInterface;

class PayAbcErrorOkListener
  implements DialogInterface.OnClickListener
{
  final PayAbcWebViewClient client;

  PayAbcErrorOkListener(PayAbcWebViewClient paramClient)
  {
    this.client = paramClient;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
