package com.taobao.sophix.c;

import java.io.Closeable;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Response helpers for e: headers, redirects, gzip, closing. */
public final class f {

    /** Redirects one request follows at most. */
    private static final int MAX_REDIRECTS = 5;

    private f() {
    }

    /** The headers with their values joined by ",", names matched case aside; the status line is left out. */
    public static Map<String, String> a(Map<String, List<String>> fields) {
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (fields != null) {
            for (Map.Entry<String, List<String>> field : fields.entrySet()) {
                if (field.getKey() != null) {
                    headers.put(field.getKey(), String.join(",", field.getValue()));
                }
            }
        }
        return headers;
    }

    /** On a redirect with a Location, points the task at it and answers true, up to MAX_REDIRECTS times. */
    public static boolean a(k task, int code, Map<String, String> headers) {
        String location = headers == null ? null : headers.get("Location");
        if (code < 300 || code > 399 || location == null || task.redirects >= MAX_REDIRECTS) {
            return false;
        }
        try {
            task.a(new URL(new URL(task.a()), location).toString());
        } catch (Exception e) {
            return false;
        }
        task.redirects++;
        return true;
    }

    /** Whether the body is gzip-encoded. */
    public static boolean b(Map<String, String> headers) {
        return headers != null && "gzip".equalsIgnoreCase(headers.get("Content-Encoding"));
    }

    /** Closes quietly; null is allowed. */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
