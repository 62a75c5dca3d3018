package com.taobao.sophix.a;

/** Settings of the patch service. */
public final class a {

    /** The host name that HTTPS certificates of the service must match. */
    public static String c = "localhost";

    private a() {
    }
}
