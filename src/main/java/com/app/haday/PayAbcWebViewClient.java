/*
 * Steers the bank payment page inside the activity's web view, using the activity's shared isInit
 * flag, placeholder imageView and progressBar. While isInit is false, the local form page loads
 * hidden behind the placeholder, and when it finishes its gotopay script is called with the
 * activity's data and abcurl values. A page finishing on the bank mobile host dismisses the
 * progress dialog, and the first such page also sets isInit and reveals the web view. If the form
 * page starts loading after that, the activity finishes with "action" set to "back".
 */
package com.app.haday;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

class PayAbcWebViewClient extends SystemWebViewClient
{
	final PayAbcActivity activity;

	PayAbcWebViewClient(PayAbcActivity activity,
			SystemWebViewEngine systemWebViewEngine) {
		super(systemWebViewEngine);
		this.activity = activity;
	}

	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		Log.i("PayAbcActivity", "onPageStarted: url-" + url);
		// Both checks read isInit, and nothing in this call changes it, so at most one of the two
		// branches runs.
		if((!this.activity.isInit)&& (url.startsWith(AppConfig.abcFromUrl))){
			this.activity.imageView.setVisibility(View.VISIBLE);
			view.setVisibility(View.GONE);
			if(!this.activity.progressBar.isShowing()){
				this.activity.progressBar.show();
			}
		}
		if((this.activity.isInit) && (url.startsWith(AppConfig.abcFromUrl))){
			Intent mIntent = new Intent();
			mIntent.putExtra("action", "back");
			activity.setResult(Activity.RESULT_OK, mIntent);
			activity.finish();
		}
	}

	@JavascriptInterface
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Log.i("PayAbcActivity", "onPageFinished:url- " + url);
		if((!this.activity.isInit)&& (url.startsWith(AppConfig.abcMobilUrl))){
			this.activity.isInit = true;
			this.activity.imageView.setVisibility(View.GONE);
			view.setVisibility(View.VISIBLE);
		}
		if ((this.activity.progressBar.isShowing()) && url.startsWith(AppConfig.abcMobilUrl)) {
			this.activity.progressBar.dismiss();
		}
		if (url.startsWith(AppConfig.abcFromUrl) && (!activity.isInit)) {
			// Both values are escaped so that quotes or backslashes inside them cannot end the
			// JavaScript string early.
			view.loadUrl("javascript:gotopay('" + escapeJs(activity.data) + "','"+ escapeJs(activity.abcurl) + "','http://www.shop.example')");
		}
		
	}

	// Escapes a value for use inside a single-quoted JavaScript string literal
	private static String escapeJs(Object value) {
		// Backslashes are doubled before quotes are escaped, because the reverse order would
		// double the backslash added for each quote. For example, a'b becomes a\'b, a\b becomes
		// a\\b, and null becomes the text null.
		String text = String.valueOf(value);
		return text.replace("\\", "\\\\").replace("'", "\\'");
	}

	public boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		return false;
	}

	public void doUpdateVisitedHistory(WebView view, String url,
			boolean isReload) {
		Log.i("PayAbcActivity", "doUpdateVisitedHistory: 222");
		super.doUpdateVisitedHistory(view, url, isReload);
	}

	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Toast.makeText(this.activity, "", Toast.LENGTH_LONG);
		this.activity.alertDialog.setTitle("ERROR");
		this.activity.alertDialog.setMessage(description);
		this.activity.alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
				new PayAbcErrorOkListener(this));
		this.activity.alertDialog.show();
	}
}
