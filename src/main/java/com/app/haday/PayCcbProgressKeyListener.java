/*
 * Key listener for the progress dialog that only prints each key code to standard output.
 */
package com.app.haday;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PayCcbProgressKeyListener implements DialogInterface.OnKeyListener
{
	final PayCcbActivity activity;
  
	PayCcbProgressKeyListener(PayCcbActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		System.out.println("progressBar"+event.getKeyCode());
		// Returning false leaves the key unconsumed, so the dialog's default key handling still
		// runs.
		return false;
	}

}
