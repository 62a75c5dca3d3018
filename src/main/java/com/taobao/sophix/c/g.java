package com.taobao.sophix.c;

import android.util.Base64;
import android.util.Pair;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;

/** Builds the authenticating proxy from the system's proxy and its http.proxyUser / http.proxyPassword. */
public final class g {

    private g() {
    }

    /** The proxy with its Basic credentials, or null when there is no proxy or no user. */
    public static j a() {
        Pair<String, Integer> proxy = h.e();
        String user = System.getProperty("http.proxyUser");
        if (proxy == null || user == null) {
            return null;
        }
        String password = System.getProperty("http.proxyPassword", "");
        byte[] credentials = (user + ":" + password).getBytes(StandardCharsets.UTF_8);
        return new j(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy.first, proxy.second)),
                "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP));
    }
}
