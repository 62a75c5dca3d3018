/*
 * When the progress dialog is cancelled, closes the payment screen with RESULT_OK and "action" set
 * to "back", which is the same result as the back button.
 */
package com.app.haday;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class PayAbcProgressCancelListener implements DialogInterface.OnCancelListener
{
	final  PayAbcActivity activity;
  
	PayAbcProgressCancelListener(PayAbcActivity activity)
	{
		this.activity=activity;
	}

	public void onCancel(DialogInterface dialog)
	{
		Intent mIntent = new Intent();
		mIntent.putExtra("action", "back");
		this.activity.setResult(Activity.RESULT_OK, mIntent);
		activity.finish();
	}
}
