/*
 * Robolectric tests of the HTTP connector e against a local HttpServer on a free port. Requests
 * made with e.a(k, tag) return an l holding the code, body and headers. Downloads made with e.a(k,
 * listener, md5) report through the listener into the reports list. Each server path plays one
 * case: plain, echo, gzip, cut gzip, redirect, 404, slow and file.
 */
package com.taobao.sophix.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.taobao.sophix.SophixManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ETest {

    /**
     * The expected MD5 of the body served at /file. One test passes it in upper case to show that
     * the comparison ignores case.
     */
    private static final String FILE_MD5 = "d10b4c3ff123b26dc068d43a8bef2d23";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private String base;

    /** What a download reported: "ok path md5" or "error url code". */
    private final List<String> reports = new ArrayList<>();

    /**
     * Records each callback in reports, in call order, so the tests can check them by index.
     */
    private final com.taobao.sophix.listener.a listener = new com.taobao.sophix.listener.a() {
        @Override
        public void a(String path, String md5) {
            reports.add("ok " + path + " " + md5);
        }

        @Override
        public void a(String url, int code, String msg) {
            reports.add("error " + url + " " + code);
        }
    };

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        // HttpServer reads -1 as "no body" and 0 as chunked, so an empty body must be sent with
        // -1.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Before
    public void startServer() throws IOException {
        // Gives h a context through SophixManager, since the next line clears the context h holds
        // itself.
        SophixManager.getInstance().internal().a_7 = RuntimeEnvironment.getApplication();
        h.a(null); // as at a start, before any request has handed h the context
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A thread pool lets /slow sleep without holding up the other handlers.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/hello", exchange -> {
            exchange.getResponseHeaders().add("X-Test", "yes");
            send(exchange, 200, bytes("hello"));
        });
        server.createContext("/echo", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            send(exchange, 200, bytes(exchange.getRequestMethod() + " " + body));
        });
        server.createContext("/gzip", exchange -> {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(bytes("unzipped"));
            }
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            send(exchange, 200, zipped.toByteArray());
        });
        server.createContext("/cutgzip", exchange -> {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(bytes("unzipped"));
            }
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // Cutting the end off the gzip stream makes unzipping fail, which the tests expect as
            // -404.
            send(exchange, 200, Arrays.copyOf(zipped.toByteArray(), zipped.size() - 12));
        });
        server.createContext("/moved", exchange -> {
            // The relative Location is resolved against the request URL, so the redirect leads to
            // /hello.
            exchange.getResponseHeaders().add("Location", "/hello");
            send(exchange, 302, new byte[0]);
        });
        server.createContext("/missing", exchange -> send(exchange, 404, bytes("no such page")));
        server.createContext("/slow", exchange -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            send(exchange, 200, bytes("late"));
        });
        server.createContext("/file", exchange -> send(exchange, 200, bytes("file content")));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static l request(k.b method, String url, byte[] body) {
        // Uses a 5000 ms timeout and a retry limit of 0.
        return e.a(new k(method, url, null, body, 5000, 0), "test");
    }

    @Test
    public void getAndPostReturnCodeBodyAndHeadersUnzippingAndFollowingRedirects() {
        l got = request(k.b.GET, base + "/hello", null);
        assertEquals(200, got.a);
        assertArrayEquals(bytes("hello"), got.b);
        // Header names are matched case aside, so "x-test" finds X-Test.
        assertEquals("yes", got.c.get("x-test"));

        l posted = request(k.b.POST, base + "/echo", bytes("a=1&b=2"));
        assertArrayEquals(bytes("POST a=1&b=2"), posted.b);

        assertArrayEquals(bytes("unzipped"), request(k.b.GET, base + "/gzip", null).b);

        // The 302 is followed, so the answer is the /hello page's code and body.
        l redirected = request(k.b.GET, base + "/moved", null);
        assertEquals(200, redirected.a);
        assertArrayEquals(bytes("hello"), redirected.b);
    }

    @Test
    public void requestErrorsGiveTheirCodes() {
        l missing = request(k.b.GET, base + "/missing", null);
        // An HTTP error status is not turned into an error code; the 404 and its body come back as
        // sent.
        assertEquals(404, missing.a);
        assertArrayEquals(bytes("no such page"), missing.b);

        // -404, -102 and -405 are the codes that c names "no response body", "request has no url"
        // and "unknown host". The .invalid domain is reserved, so its lookup fails.
        assertEquals(-404, request(k.b.GET, base + "/cutgzip", null).a);
        assertEquals(-102, request(k.b.GET, null, null).a);
        assertEquals(-405, request(k.b.GET, "http://nonexistent.invalid/", null).a);

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, e answers -200.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(-200, request(k.b.GET, base + "/hello", null).a);
    }

    @Test
    public void readTimeoutIsRetriedUpToTheLimitThenGivesItsCode() {
        // A 200 ms timeout against a 1500 ms sleep, with a retry limit of 1. Both the first read
        // and the one retry time out, so the request ends with -401 and j() at 1.
        k task = new k(k.b.GET, base + "/slow", null, null, 200, 1);
        assertEquals(-401, e.a(task, "test").a);
        assertEquals(1, task.j());
    }

    @Test
    public void downloadWritesTheFileAndChecksItsMd5() throws IOException {
        String dir = folder.getRoot().getPath();
        // The upper-case expected MD5 still matches, and the listener gets the lower-case hex.
        e.a(new k(base + "/file", 5000, 0, dir, "ok.bin"), listener, FILE_MD5.toUpperCase());
        String path = dir + File.separator + "ok.bin";
        assertEquals("ok " + path + " " + FILE_MD5, reports.get(0));
        assertArrayEquals(bytes("file content"), Files.readAllBytes(new File(path).toPath()));

        // A wrong MD5 still writes the file and reports success, but with md5 null.
        e.a(new k(base + "/file", 5000, 0, dir, "bad.bin"), listener, "0123");
        assertEquals("ok " + dir + File.separator + "bad.bin null", reports.get(1));
    }

    @Test
    public void downloadErrorsAreReported() {
        String dir = folder.getRoot().getPath();
        // /missing answers 404, and a download needs 200, so it fails with -100.
        e.a(new k(base + "/missing", 5000, 0, dir, "x.bin"), listener, FILE_MD5);
        // With no folder given, the download fails with -102.
        e.a(new k(base + "/file", 5000, 0, null, "x.bin"), listener, FILE_MD5);
        assertEquals("error " + base + "/missing -100", reports.get(0));
        assertEquals("error " + base + "/file -102", reports.get(1));
    }
}
