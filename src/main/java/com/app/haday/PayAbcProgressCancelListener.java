package com.app.haday;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class PayAbcProgressCancelListener implements DialogInterface.OnCancelListener
{
	final  PayAbcActivity activity;
  
	PayAbcProgressCancelListener(PayAbcActivity paramPayAbcActivity)
	{
		this.activity=paramPayAbcActivity;
	}

	public void onCancel(DialogInterface paramDialogInterface)
	{
		Intent mIntent = new Intent();
		mIntent.putExtra("action", "back");
		this.activity.setResult(Activity.RESULT_OK, mIntent);
		activity.finish();
	}
}
