/*
 * Wraps android.util.Log at the debug, info and error levels. Each method turns its key/value
 * varargs into text with format before logging.
 */
package com.taobao.sophix.d;

import android.util.Log;

/** Logging: a message followed by key/value pairs. */
public final class b {

    private b() {
    }

    public static void b(String tag, String msg, Object... keyValues) {
        Log.d(tag, format(msg, keyValues));
    }

    public static void b(String tag, String msg, Throwable error, Object... keyValues) {
        Log.d(tag, format(msg, keyValues), error);
    }

    public static void c(String tag, String msg, Object... keyValues) {
        Log.i(tag, format(msg, keyValues));
    }

    public static void e(String tag, String msg, Object... keyValues) {
        Log.e(tag, format(msg, keyValues));
    }

    private static String format(String msg, Object... keyValues) {
        StringBuilder text = new StringBuilder(msg);
        // Pairs are read two at a time, and an odd last key is dropped. For example, ("sent",
        // "code", 200, "url") gives "sent: code=200". With no pairs, the message stays as it is.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            text.append(i == 0 ? ": " : ", ").append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        return text.toString();
    }
}
