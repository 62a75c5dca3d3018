package com.taobao.sophix.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;

import com.taobao.sophix.SophixManager;

import java.util.Locale;

/** The device's network state, read through the context that e hands in. */
public final class h {

    private static volatile Context context;

    private h() {
    }

    public static void a(Context appContext) {
        context = appContext;
    }

    private static NetworkInfo activeNetwork() {
        // a download reads the network before any request has handed in a context
        Context current = context != null ? context : SophixManager.getInstance().internal().a_7;
        if (current == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) current.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** Whether a network is connected. */
    public static boolean h() {
        NetworkInfo network = activeNetwork();
        return network != null && network.isConnected();
    }

    /** The active network for the logs. */
    public static String j() {
        NetworkInfo network = activeNetwork();
        return network == null ? "none" : network.getTypeName() + "/" + network.getSubtypeName()
                + "/" + network.getExtraInfo() + "/" + network.getState();
    }

    /** The system's HTTP proxy (http.proxyHost / http.proxyPort), or null when none is set. */
    public static Pair<String, Integer> e() {
        String host = System.getProperty("http.proxyHost");
        if (host == null || host.isEmpty()) {
            return null;
        }
        try {
            return new Pair<>(host, Integer.parseInt(System.getProperty("http.proxyPort", "80")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether requests go through a proxy that wants credentials. */
    public static i a() {
        return new i(g.a() != null);
    }

    /** The access point of the mobile network in lower case (such as "cmwap"), or "". */
    public static String b() {
        NetworkInfo network = activeNetwork();
        String apn = network == null ? null : network.getExtraInfo();
        return apn == null ? "" : apn.toLowerCase(Locale.US);
    }
}
