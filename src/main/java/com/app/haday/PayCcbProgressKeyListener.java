package com.app.haday;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PayCcbProgressKeyListener implements DialogInterface.OnKeyListener
{
	final PayCcbActivity activity;
  
	PayCcbProgressKeyListener(PayCcbActivity paramPayCcbActivity)
	{
		this.activity=paramPayCcbActivity;
	}

	@Override
	public boolean onKey(DialogInterface paramDialogInterface, int paramInt,
			KeyEvent paramKeyEvent) {
		System.out.println("progressBar"+paramKeyEvent.getKeyCode());
		return false;
	}

}
