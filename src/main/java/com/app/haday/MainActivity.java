package com.app.haday;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

/** The start: a Cordova page on the launch URL of res/xml/config.xml. */
public class MainActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}
