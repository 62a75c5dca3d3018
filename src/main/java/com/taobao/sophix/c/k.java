package com.taobao.sophix.c;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

/** A request or download for e: method, url, headers, body, timeouts, retries and target file. */
public class k {

    /** The request methods. */
    public enum b {
        GET, POST
    }

    private final b method;
    private String url;
    private final Map<String, String> headers;
    private final byte[] body;
    private final int timeout;
    private int retries;
    private final int retryLimit;
    private final String dir;
    private final String name;

    /** Redirects followed so far, counted by f. */
    int redirects;

    /** A request; timeout in milliseconds, retried up to retryLimit times on a timeout. */
    public k(b method, String url, Map<String, String> headers, byte[] body, int timeout, int retryLimit) {
        this(method, url, headers, body, timeout, retryLimit, null, null);
    }

    /** A download of url into the file name in dir. */
    public k(String url, int timeout, int retryLimit, String dir, String name) {
        this(b.GET, url, null, null, timeout, retryLimit, dir, name);
    }

    private k(b method, String url, Map<String, String> headers, byte[] body, int timeout, int retryLimit,
              String dir, String name) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.timeout = timeout;
        this.retryLimit = retryLimit;
        this.dir = dir;
        this.name = name;
    }

    public String a() {
        return url;
    }

    void a(String newUrl) {
        url = newUrl;
    }

    /** The Host header: the url's host, with its port when it names one. */
    public String c() {
        try {
            URL parsed = new URL(url);
            return parsed.getPort() == -1 ? parsed.getHost() : parsed.getHost() + ":" + parsed.getPort();
        } catch (IOException e) {
            return null;
        }
    }

    public b d() {
        return method;
    }

    public Map<String, String> e() {
        return headers;
    }

    /** Writes the body, if any. */
    public void a(OutputStream out) throws IOException {
        if (body != null) {
            out.write(body);
        }
    }

    /** Read timeout in milliseconds. */
    public int h() {
        return timeout;
    }

    /** Connect timeout in milliseconds. */
    public int i() {
        return timeout;
    }

    /** Retries made so far. */
    public int j() {
        return retries;
    }

    public void a(int retries) {
        this.retries = retries;
    }

    /** Retries allowed. */
    public int k() {
        return retryLimit;
    }

    /** Folder of the download. */
    public String l() {
        return dir;
    }

    /** File name of the download. */
    public String m() {
        return name;
    }
}
