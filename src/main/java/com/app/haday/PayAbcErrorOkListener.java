/*
 * Listener for the error dialog's positive button; it holds the web view client that created it,
 * and its onClick runs no code.
 */
package com.app.haday;

import android.content.DialogInterface;

class PayAbcErrorOkListener
  implements DialogInterface.OnClickListener
{
  final PayAbcWebViewClient client;

  PayAbcErrorOkListener(PayAbcWebViewClient client)
  {
    this.client = client;
  }

  public void onClick(DialogInterface dialog, int which)
  {
  }
}
