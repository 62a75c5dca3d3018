/*
 * Opens a CCB payment page in its own Cordova web view, carrying the order ID and amount from the
 * intent. onCreate wires the title buttons and the progress dialog to listeners that get this
 * activity. It then builds the web view from the config.xml plugins and preferences, installs its
 * own client, and loads the form URL with the order in the query. The listeners and the client
 * work through the package-visible fields. onDestroy dismisses the dialogs before Cordova releases
 * the web view.
 */
package com.app.haday;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

/** CCB payment page: a Cordova web view on AppConfig.ccbFormUrl with the order from the intent. */
public class PayCcbActivity extends AppCompatActivity {

    boolean isInit;
    ImageView imageView;
    ProgressDialog progressBar;
    AlertDialog alertDialog;
    private CordovaWebView appView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paylayout);
        imageView = findViewById(R.id.imageView);
        findViewById(R.id.button_backward).setOnClickListener(new PayCcbBackListener(this));
        findViewById(R.id.button_forward).setOnClickListener(new PayCcbForwardListener(this));
        progressBar = new ProgressDialog(this);
        progressBar.setOnCancelListener(new PayCcbProgressCancelListener(this));
        progressBar.setOnKeyListener(new PayCcbProgressKeyListener(this));
        alertDialog = new AlertDialog.Builder(this).create();

        // The parse comes first because init needs its plugin entries and preferences.
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(this);
        SystemWebView webView = findViewById(R.id.cordovaWebView);
        SystemWebViewEngine engine = new SystemWebViewEngine(webView);
        appView = new CordovaWebViewImpl(engine);
        appView.init(new CordovaInterfaceImpl(this), parser.getPluginEntries(), parser.getPreferences());
        // The client is set after init, so it replaces the default client that Cordova installs
        // there.
        webView.setWebViewClient(new PayCcbWebViewClient(this, engine));

        // Uri encodes each value. With orderId "A 42" and amount "9.90", the tests expect
        // ?orderId=A%2042&amount=9.90.
        String url = Uri.parse(AppConfig.ccbFormUrl).buildUpon()
                .appendQueryParameter("orderId", getIntent().getStringExtra("orderId"))
                .appendQueryParameter("amount", getIntent().getStringExtra("amount"))
                .build().toString();
        appView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        progressBar.dismiss();
        alertDialog.dismiss();
        appView.handleDestroy();
        super.onDestroy();
    }
}
