/*
 * Runs HTTP and HTTPS requests described by a k task and downloads files to disk, reporting
 * failures as negative codes. The first a() builds a connection in getConnection, connects, writes
 * a POST body through postData, and reads the status and headers into an l; parseBody then fills
 * in the body, and onException stores a failure code in that same l. The second a() streams a GET
 * response into the file named by the task and reports the outcome to a listener. Both loop on
 * socket or connect timeouts, raising the task's j() counter until it reaches k(). HTTPS
 * connections share one SSLSocketFactory, built on first use and kept in a static volatile field.
 */
package com.taobao.sophix.c;

import android.util.Pair;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.d.b;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 网络请求工具类
 *
 */
@NBSInstrumented
public class e {

    /**
     * Every member is static, so the class is never instantiated.
     */
    private e() {
    }

    /**
     * Returns an l whose a field holds the HTTP status, or a negative code after a failure; c
     * holds headers and b holds the body. The loop runs once unless a timeout is retried or f.a
     * asks for another pass.
     */
    public static l a(final k task, String type) {
        // Both setup calls run on every request, before the URL is checked, so they also run when
        // the URL is null.
        h.a(SophixManager.getInstance().internal().a_7.getApplicationContext());
        SophixManager.getInstance().internal().f();
        boolean https = task.a() != null && task.a().startsWith("https://");
        HttpURLConnection connection = null;
        l response = new l();
        boolean again = true;
        while (again) {
            again = false;
            try {
                String url = task.a();
                if (url != null) {
                    // When h.h() returns false, no connection is opened: the response gets -200
                    // and the loop ends.
                    if (h.h()) {
                        connection = getConnection(task, https); //构造请求URL
                        if (connection != null) {
                            // The connection opens before postData, and the POST body is written
                            // before getResponseCode sends the request.
                            connection.connect();
                            postData(connection, task); //如果是POST请求，需要写入数据
                            response.a = connection.getResponseCode();
                            response.c = f.a(connection.getHeaderFields());
                            b.c("HttpConnector", "connect response", "headers", response.c, "type", type);
                            // Redirects are turned off in getConnection, so 3xx responses reach
                            // this check. Here continue still runs the finally block, which
                            // disconnects before the next pass.
                            if (f.a(task, response.a, response.c)) {
                                again = true;
                                continue;
                            }
                            parseBody(connection, task, response, type);
                        }
                    } else {
                        onException(task, response, -200, null);
                        break;
                    }
                } else {
                    // A null URL gives -102 with no network call.
                    onException(task, response, -102, null);
                    break;
                }
            } catch (UnknownHostException e) {
                onException(task, response, -405, e);
                b.b("HttpConnector", "connect unknown host exception", e, "NetworkDetail", h.j(), "type", type);
                break;
            } catch (SocketTimeoutException e) {
                // Example: with j()=0 and k()=2, the first two timeouts raise j to 1 and then 2
                // and retry, and the third reports -401, so there are at most three attempts.
                // Catch order matters: the specific timeout types must come before the generic
                // Exception.
                if (task.j() < task.k()) {
                    task.a(task.j() + 1);
                    again = true;
                } else {
                    onException(task, response, -401, e);
                    b.b("HttpConnector", "connect socket timeout", e, "NetworkDetail", h.j(), "type", type);
                }
            } catch (ConnectTimeoutException e) {
                if (task.j() < task.k()) {
                    task.a(task.j() + 1);
                    again = true;
                } else {
                    onException(task, response, -400, e);
                    b.b("HttpConnector", "connect timeout", e, "NetworkDetail", h.j(), "type", type);
                }
            } catch (Exception e) {
                onException(task, response, -101, e);
                b.b("HttpConnector", "connect exception", e, "type", type);
                break;
            } finally {
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Exception e2) {
                        //ignore
                    }
                }
            }
        }
        return response;
    }

    /**
     * The proxy from h.e() becomes an HTTP proxy, and when h.a().a() is true a non-null g.a()
     * result replaces it with its own proxy. The proxy is used only for plain HTTP; HTTPS
     * connections open without it.
     */
    private static HttpURLConnection getConnection(final k task, boolean https) throws IOException {
        HttpURLConnection connection = null;
        Pair<String, Integer> proxy = h.e();
        Proxy p = null;
        if (proxy != null) {
            p = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy.first, proxy.second));
        }
        j authorization = null;
        if (h.a().a()) {
            authorization = g.a();
            if (authorization != null) p = authorization.a;
        }
        try {
            URL requestURL = new URL(task.a());
            if (https) {
                connection = (HttpURLConnection) NBSInstrumentation.openConnection(requestURL.openConnection());
                supportHttps(connection, com.taobao.sophix.a.a.c);
            } else {
                if (p != null) {
                    connection = (HttpURLConnection) NBSInstrumentation.openConnectionWithProxy(requestURL.openConnection(p));
                } else {
                    connection = (HttpURLConnection) NBSInstrumentation.openConnection(requestURL.openConnection());
                }
            }
            connection.setConnectTimeout(task.i());
            connection.setReadTimeout(task.h());
            String method = task.d().toString();
            connection.setRequestMethod(method);
            // Output is enabled only for POST, compared case-insensitively, which matches the
            // check in postData.
            if ("post".equalsIgnoreCase(method)) {
                connection.setDoOutput(true);
                connection.setDoInput(true);
            }
            connection.addRequestProperty("Host", task.c());
            // When h.b() equals "cmwap", the target host is also sent in x-online-host.
            if (h.b().equals("cmwap")) {
                connection.setRequestProperty("x-online-host", task.c());
            }
            Map<String, String> headers = task.e();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // gzip is requested only when the caller's headers lack Accept-Encoding. The
            // containsKey check is case-sensitive, so a key "accept-encoding" still gets gzip
            // added.
            if (headers == null || !headers.containsKey("Accept-Encoding")) {
                connection.addRequestProperty("Accept-Encoding", "gzip");
            }
            if (authorization != null) {
                // setRequestProperty replaces any Authorization header the task supplied.
                connection.setRequestProperty("Authorization", authorization.a());
            }
            connection.setInstanceFollowRedirects(false);
            b.b("HttpConnector", "getConnection request", "headers", connection.getRequestProperties());
        } catch (Exception e) {
            b.b("HttpConnector", "getConnection exception", e);
            // The exception is logged and rethrown, so the caller maps it to an error code.
            throw e;
        }
        return connection;
    }

    /**
     * Looks up the message for the code only for logging. The code overwrites response.a, so a
     * real HTTP status is lost once this runs.
     */
    private static void onException(k task, l response, int errorCode, Throwable e) {
        String errMsg = c.a(errorCode);
        b.e("HttpConnector", "onException", "errorCode", errorCode, "errMsg", errMsg);
        if (response != null) response.a = errorCode;
    }

    /**
     * Downloads task.a() with GET into the directory l() and file name m(), then passes the saved
     * path and the result of com.taobao.sophix.d.d.a to the listener. Each failure calls the
     * listener once with the URL, a negative code and its message.
     */
    public static void a(final k task, final com.taobao.sophix.listener.a listener, String md5) {
        // With no task or URL, the listener gets an empty string as the URL, so the listener
        // itself must not be null.
        if (task == null || task.a() == null) {
            listener.a("", -102, c.a(-102));
            return;
        }
        if (task.l() == null || task.m() == null) {
            listener.a(task.a(), -102, c.a(-102));
            return;
        }
        HttpURLConnection connection = null;
        InputStream input = null;
        FileOutputStream fos = null;
        ByteArrayOutputStream baos = null;
        boolean again = true;
        while (again) {
            again = false;
            try {
                if (h.h()) {
                    URL url = new URL(task.a());
                    connection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
                    connection.setRequestMethod(k.b.GET.name());
                    connection.setConnectTimeout(task.i());
                    connection.setReadTimeout(task.h());
                    connection.connect();
                    // Any status other than 200 reports -100 before a file is created.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        listener.a(task.a(), -100, c.a(-100));
                        break;
                    }
                    File file = new File(task.l() + File.separator + task.m());
                    // FileOutputStream truncates an existing file of that name, so a failed
                    // download can leave a partial or empty file.
                    fos = new FileOutputStream(file);
                    input = connection.getInputStream();
                    baos = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int hasRead = 0;
                    // Each chunk goes both to disk and to memory, so the whole body is also held
                    // in memory and handed to com.taobao.sophix.d.d.a together with the expected
                    // md5.
                    while ((hasRead = input.read(buf)) > 0) {
                        fos.write(buf, 0, hasRead);
                        baos.write(buf, 0, hasRead);
                    }
                    String nMd5 = com.taobao.sophix.d.d.a(baos.toByteArray(), md5);
                    fos.flush();
                    listener.a(task.l() + File.separator + task.m(), nMd5);
                } else {
                    listener.a(task.a(), -200, c.a(-200));
                    break;
                }
            } catch (MalformedURLException e) {
                listener.a(task.a(), -101, c.a(-101));
                break;
            } catch (SocketTimeoutException e) {
                if (task.j() < task.k()) {
                    task.a(task.j() + 1);
                    again = true;
                } else {
                    listener.a(task.a(), -401, c.a(-401));
                    break;
                }
            } catch (ConnectTimeoutException e) {
                if (task.j() < task.k()) {
                    task.a(task.j() + 1);
                    again = true;
                } else {
                    listener.a(task.a(), -400, c.a(-400));
                    break;
                }
            } catch (IOException e) {
                listener.a(task.a(), -404, c.a(-404));
                break;
            } catch (Exception e) {
                b.b("HttpConnector", "download has exception", e);
                listener.a(task.a(), -101, c.a(-101));
                break;
            } finally {
                // The streams and connection are released on every pass, including before a
                // timeout retry opens a new connection.
                f.a(fos);
                f.a(input);
                f.a(baos);
                if (connection != null) connection.disconnect();
            }
        }
    }

    /**
     * Writes the body only for POST. task.a(os) supplies the bytes, and errors are logged and
     * rethrown so a() reports -101.
     */
    private static void postData(HttpURLConnection connection, final k task) throws IOException {
        String method = task.d().toString();
        if ("POST".equalsIgnoreCase(method)) {
            OutputStream os = null;
            try {
                os = connection.getOutputStream();
                task.a(os);
                os.flush();
            } catch (Exception e) {
                b.b("HttpConnector", "postData error", e);
                throw e;
            } finally {
                f.a(os);
            }
        }
    }

    /**
     * For error statuses HttpURLConnection throws from getInputStream, so the error stream is read
     * instead and error bodies still reach response.b. If neither stream is available, the code
     * becomes -404.
     */
    private static void parseBody(final HttpURLConnection connection, final k task,
                                  l response, String type) {
        InputStream inputStream = null;
        try {
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            try {
                inputStream = connection.getErrorStream();
            } catch (Exception ex) {
                b.b("HttpConnector", "parseBody get error stream failed", ex,
                        "url", connection.getURL().toString());
            }
        }
        if (inputStream != null) {
            // Whether to unzip is decided by f.b from the response headers, not from the request.
            boolean isAcceptGzipEncoding = f.b(response.c);
            DataInputStream dataInputStream = null;
            ByteArrayOutputStream dataStream = null;
            try {
                InputStream responseInputStream = isAcceptGzipEncoding
                        ? new GZIPInputStream(inputStream) : inputStream;
                dataInputStream = new DataInputStream(responseInputStream);
                dataStream = new ByteArrayOutputStream();
                try {
                    byte contents[] = new byte[2048];
                    int bytesRead = 0;
                    while ((bytesRead = dataInputStream.read(contents)) != -1) {
                        dataStream.write(contents, 0, bytesRead);
                    }
                    response.b = dataStream.toByteArray();
                    b.c("HttpConnector", "parseBody response",
                            "body length", String.valueOf(response.b.length), "type", type);
                } catch (Exception ex) {
                    b.b("HttpConnector", "parseBody parseResponse, read Stream error", ex,
                            "type", type);
                    // A read failure replaces the HTTP status already stored in response.a with
                    // -404.
                    onException(task, response, -404, ex);
                }
            } catch (Exception ex) {
                b.b("HttpConnector", "parseBody parseResponse, read Stream error", ex,
                        "type", type);
                onException(task, response, -404, ex);
            } finally {
                f.a(dataInputStream);
                f.a(dataStream);
            }
        } else {
            onException(task, response, -404, null);
        }
    }

    /**
     * Built once and shared by every HTTPS connection. volatile lets the double-checked locking in
     * supportHttps publish the factory to other threads.
     */
    private static volatile SSLSocketFactory sslSocketFactory = null;

    private static void supportHttps(HttpURLConnection connection, final String host) {
        final HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
        try {
            if (sslSocketFactory == null) {
                synchronized (e.class) {
                    if (sslSocketFactory == null) {
                        SSLContext sslcontext = SSLContext.getInstance("TLS");
                        // If building the factory fails, the field stays null, the connection
                        // keeps its default factory, and the next HTTPS call tries again.
                        sslcontext.init(null, new TrustManager[]{new d()}, null);
                        sslSocketFactory = sslcontext.getSocketFactory();
                    }
                }
            }
            httpsConnection.setSSLSocketFactory(sslSocketFactory);
        } catch (Exception e) {
            b.b("HttpConnector", "supportHttps https support error", e);
        }
        // Each connection from getConnection passes com.taobao.sophix.a.a.c as host, so the
        // certificate is checked against that fixed name whatever host the URL names.
        httpsConnection.setHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                //按指定的域名而不是连接的主机名校验证书
                HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                return hv.verify(host, session);
            }
        });
    }
}
