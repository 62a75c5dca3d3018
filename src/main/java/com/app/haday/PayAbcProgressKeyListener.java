package com.app.haday;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PayAbcProgressKeyListener implements DialogInterface.OnKeyListener
{
	final PayAbcActivity activity;
  
	PayAbcProgressKeyListener(PayAbcActivity paramPayAbcActivity)
	{
		this.activity=paramPayAbcActivity;
	}

	@Override
	public boolean onKey(DialogInterface paramDialogInterface, int paramInt,
			KeyEvent paramKeyEvent) {
		System.out.println("progressBar"+paramKeyEvent.getKeyCode());
		return false;
	}

}
