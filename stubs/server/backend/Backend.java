/*
 * Stand-in for the app's own backend servers, which can't be had: a small program on the
 * JDK's com.sun.net.httpserver (JSON through fastjson, see Json), plain HTTP on 127.0.0.1:80
 * and HTTPS on 127.0.0.1:443.
 * The app's host names reach it through stubs/hosts (-Djdk.net.hosts.file); the HTTPS key is
 * target/stubs.jks, made at build time by keytool for every name in stubs/hosts, and the app's
 * JVM trusts it through -Djavax.net.ssl.trustStore.
 *
 * This file is the core: start or reuse, routing by URL path, the response envelope
 * {code, errorMsg, success, result}, in-memory state, seed data and text messages.
 * Endpoints live in one file per area in this package: a class with a public no-argument
 * constructor implementing Backend.Area, found on the class path when the server starts,
 * whose register(backend) calls backend.on(path, endpoint) and reads its section of the
 * seed data file stubs/server/seed.json with backend.seed(name). Each endpoint computes its
 * answer from the request and the state. Endpoints run one at a time on one server thread.
 *
 * Reserved paths: /__stubs/ping (is a stand-in listening) and /__stubs/sms?phone=N (the
 * last text message sent to N), so a test in another process or class loader that reused
 * a running server reads what a phone would have received.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    /** One area's endpoints; see the top of this file. */
    public interface Area {
        void register(Backend backend);
    }

    /**
     * Answers one request: a Map or List (sent as JSON), a String (sent as text),
     * a {@link Reply}, or null (an empty 200).
     */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** A response with its own status or content type. */
    public static final class Reply {
        final int status;
        final String contentType;
        final String body;

        public Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final String LOOPBACK = "127.0.0.1";
    private static final String RESERVED = "/__stubs/";
    private static final String PASSWORD = "changeit";

    private static Backend instance;

    /** True when this class loader's server is the one listening; false when one was reused. */
    public final boolean owned;
    private final Map<String, Endpoint> routes = new HashMap<String, Endpoint>();
    private final Map<String, Object> states = new HashMap<String, Object>();
    private final Map<String, String> sms = new HashMap<String, String>();
    private final Map<String, Object> seed;
    private HttpServer http;
    private HttpsServer https;

    @SuppressWarnings("unchecked")
    private Backend(boolean owned) throws IOException {
        this.owned = owned;
        File seedFile = new File(System.getProperty("stubs.seed", "stubs/server/seed.json"));
        this.seed = (Map<String, Object>) Json.parse(new String(readAll(new FileInputStream(seedFile)), StandardCharsets.UTF_8));
    }

    /** Starts the stand-in, or reuses one already listening on 127.0.0.1:80. */
    public static synchronized Backend ensureStarted() {
        if (instance != null) {
            return instance;
        }
        try {
            Backend b = new Backend(true);
            try {
                b.listen();
            } catch (BindException taken) {
                b.stop();
                if (!"stubs".equals(get("ping"))) {
                    throw new IllegalStateException("port 80 or 443 is taken by something that is not the stand-in", taken);
                }
                b = new Backend(false);
            }
            instance = b;
            return b;
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public static void main(String[] args) throws Exception {
        Backend b = ensureStarted();
        System.out.println(b.owned ? "backend stand-in listening on " + LOOPBACK + ":80 and :443"
                : "a backend stand-in is already listening");
        if (b.owned) {
            Thread.currentThread().join();
        }
    }

    /** Adds an endpoint for a path ("/V2.0/user/login.html"), or for one host only ("host/path"). */
    public void on(String path, Endpoint endpoint) {
        if (routes.put(path, endpoint) != null) {
            throw new IllegalStateException("two endpoints for " + path);
        }
    }

    /** A copy of the named top-level section of the seed data file, or null. */
    public Object seed(String section) {
        return seed.containsKey(section) ? Json.parse(Json.write(seed.get(section))) : null;
    }

    /** The named piece of in-memory state, made by init on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(String name, Supplier<T> init) {
        if (!owned) {
            throw new IllegalStateException("the state lives in the process that started the stand-in");
        }
        Object s = states.get(name);
        if (s == null) {
            s = init.get();
            states.put(name, s);
        }
        return (T) s;
    }

    /** Delivers a text message to a phone number (an endpoint calls this). */
    public synchronized void sendSms(String phone, String text) {
        sms.put(phone, text);
    }

    /** The last text message sent to the phone number, or null: what the phone shows. */
    public synchronized String lastSms(String phone) {
        if (owned) {
            return sms.get(phone);
        }
        try {
            return get("sms?phone=" + URLEncoder.encode(phone, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {code:"0", errorMsg:"", success:true, result}. */
    public static Map<String, Object> ok(Object result) {
        return envelope("0", "", true, result);
    }

    /** {code, errorMsg, success:false, result:null}. */
    public static Map<String, Object> fail(String code, String errorMsg) {
        return envelope(code, errorMsg, false, null);
    }

    public static Map<String, Object> envelope(String code, String errorMsg, boolean success, Object result) {
        return map("code", code, "errorMsg", errorMsg, "success", success, "result", result);
    }

    /** An ordered map from key, value, key, value... */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            m.put((String) keysAndValues[k], keysAndValues[k + 1]);
        }
        return m;
    }

    private void listen() throws IOException, java.security.GeneralSecurityException {
        for (String name : areaClassNames()) {
            try {
                Class<?> c = Class.forName(name, true, Backend.class.getClassLoader());
                if (Area.class.isAssignableFrom(c) && !c.isInterface()) {
                    ((Area) c.getConstructor().newInstance()).register(this);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("area " + name, e);
            }
        }
        ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        HttpHandler handler = this::serve;
        http = HttpServer.create(new InetSocketAddress(LOOPBACK, 80), 0);
        http.createContext("/", handler);
        http.setExecutor(thread);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/stubs.jks"))) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(LOOPBACK, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", handler);
        https.setExecutor(thread);

        http.start();
        https.start();
    }

    private void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (https != null) {
            https.stop(0);
        }
    }

    /** The classes of this package on the class path, by name. */
    private static TreeSet<String> areaClassNames() throws IOException {
        TreeSet<String> names = new TreeSet<String>();
        String pkg = Backend.class.getName().substring(0, Backend.class.getName().lastIndexOf('.'));
        Enumeration<URL> dirs = ClassLoader.getSystemClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            if (!"file".equals(dir.getProtocol())) {
                continue;
            }
            String[] files;
            try {
                files = new File(dir.toURI()).list();
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
            for (String f : files == null ? new String[0] : files) {
                if (f.endsWith(".class") && f.indexOf('$') < 0) {
                    names.add(pkg + "." + f.substring(0, f.length() - ".class".length()));
                }
            }
        }
        return names;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=UTF-8";
        String body;
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            Request req = new Request(ex.getRequestMethod(), host, path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            Object answer;
            if (path.startsWith(RESERVED)) {
                answer = reserved(path.substring(RESERVED.length()), req);
            } else {
                Endpoint e = routes.get(host + path);
                if (e == null) {
                    e = routes.get(path);
                }
                if (e == null) {
                    answer = new Reply(404, "text/plain;charset=UTF-8", "no endpoint for " + host + path);
                } else {
                    synchronized (this) {
                        answer = e.handle(req);
                    }
                }
            }
            if (answer instanceof Reply) {
                Reply r = (Reply) answer;
                status = r.status;
                type = r.contentType;
                body = r.body;
            } else if (answer instanceof String) {
                type = "text/plain;charset=UTF-8";
                body = (String) answer;
            } else {
                body = answer == null ? "" : Json.write(answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            type = "text/plain;charset=UTF-8";
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object reserved(String what, Request req) {
        if ("ping".equals(what)) {
            return "stubs";
        }
        if ("sms".equals(what)) {
            String text = lastSms(req.param("phone"));
            return text != null ? text : new Reply(404, "text/plain;charset=UTF-8", "");
        }
        return new Reply(404, "text/plain;charset=UTF-8", "");
    }

    /** GET of a reserved path on the listening stand-in; null on 404 or no answer. */
    private static String get(String what) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + LOOPBACK + RESERVED + what).openConnection();
        c.setConnectTimeout(2000);
        c.setReadTimeout(5000);
        try {
            return c.getResponseCode() == 200 ? new String(readAll(c.getInputStream()), StandardCharsets.UTF_8) : null;
        } catch (IOException noAnswer) {
            return null;
        } finally {
            c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
