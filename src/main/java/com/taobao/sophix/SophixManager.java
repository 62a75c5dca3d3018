package com.taobao.sophix;

import android.content.Context;

/** Holds the application context that the HTTP connector com.taobao.sophix.c.e works in. */
public final class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    /** The application's context, handed in by the app before any request. */
    public volatile Context a_7;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager internal() {
        return this;
    }

    /** The application context. */
    public Context f() {
        return a_7.getApplicationContext();
    }
}
