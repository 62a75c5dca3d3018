package com.taobao.sophix.c;

/** Messages of the error codes that e returns. */
public final class c {

    private c() {
    }

    /** The message of an error code, or a general one for a code it does not know. */
    public static String a(int code) {
        switch (code) {
            case -100:
                return "download failed: server did not answer 200";
            case -101:
                return "request failed";
            case -102:
                return "request has no url";
            case -200:
                return "no network";
            case -400:
                return "connect timeout";
            case -401:
                return "socket timeout";
            case -404:
                return "no response body";
            case -405:
                return "unknown host";
            default:
                return "error " + code;
        }
    }
}
