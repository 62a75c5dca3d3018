package com.app.haday;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PayCcbActivity$2 implements DialogInterface.OnKeyListener
{
	final PayCcbActivity activity;
  
	PayCcbActivity$2(PayCcbActivity paramPayCcbActivity)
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
