/*
 * Listener for the error dialog's positive button; it holds the web view client that created it,
 * and its onClick runs no code.
 */
package com.app.haday;

import android.content.DialogInterface;

class PayCcbErrorOkListener
  implements DialogInterface.OnClickListener
{
  final PayCcbWebViewClient client;

  PayCcbErrorOkListener(PayCcbWebViewClient client)
  {
    this.client = client;
  }

  public void onClick(DialogInterface dialog, int which)
  {
  }
}
