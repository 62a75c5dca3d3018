package com.app.haday;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PayAbcActivity$2 implements DialogInterface.OnKeyListener
{
	final PayAbcActivity activity;
  
	PayAbcActivity$2(PayAbcActivity paramPayAbcActivity)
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
