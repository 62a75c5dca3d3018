/*
 * Opens an ABC payment page in its own Cordova web view. onCreate reads the intent's "data" and
 * "abcurl", wires the two title buttons and the progress dialog to listeners that get this
 * activity, builds the web view from the plugins and preferences in config.xml, and loads
 * AppConfig.abcFromUrl. The listeners and the web view client read and change the package-visible
 * fields, so those fields are the state they share. onDestroy closes both dialogs and then lets
 * Cordova tear the web view down.
 */
package com.app.haday;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * ABC payment page: a Cordova web view on AppConfig.abcFromUrl, whose client hands the intent's
 * "data" and "abcurl" to the page's gotopay().
 */
public class PayAbcActivity extends AppCompatActivity {

    /**
     * Starts false; the tests expect it to become true only after the bank page finishes loading,
     * not after the form page.
     */
    boolean isInit;
    ImageView imageView;
    ProgressDialog progressBar;
    AlertDialog alertDialog;
    String data;
    String abcurl;
    private CordovaWebView appView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before the client is made, because the client passes them on to the
        // page. A missing extra leaves its field null.
        data = getIntent().getStringExtra("data");
        abcurl = getIntent().getStringExtra("abcurl");
        setContentView(R.layout.paylayout);
        imageView = findViewById(R.id.imageView);
        findViewById(R.id.button_backward).setOnClickListener(new PayAbcBackListener(this));
        findViewById(R.id.button_forward).setOnClickListener(new PayAbcForwardListener(this));
        progressBar = new ProgressDialog(this);
        progressBar.setOnCancelListener(new PayAbcProgressCancelListener(this));
        progressBar.setOnKeyListener(new PayAbcProgressKeyListener(this));
        alertDialog = new AlertDialog.Builder(this).create();

        // The parser must run before init, which takes its plugin entries and preferences.
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(this);
        SystemWebView webView = findViewById(R.id.cordovaWebView);
        SystemWebViewEngine engine = new SystemWebViewEngine(webView);
        appView = new CordovaWebViewImpl(engine);
        appView.init(new CordovaInterfaceImpl(this), parser.getPluginEntries(), parser.getPreferences());
        // The client is set after init, which installs Cordova's own client when none is set, so
        // this one takes its place.
        webView.setWebViewClient(new PayAbcWebViewClient(this, engine));
        appView.loadUrl(AppConfig.abcFromUrl);
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before handleDestroy tears down the web view and its plugins.
        progressBar.dismiss();
        alertDialog.dismiss();
        appView.handleDestroy();
        super.onDestroy();
    }
}
