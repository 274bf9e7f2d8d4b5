/*
 * Replacement server for every placeholder host of com.ci123.bcmng; it stands for the centre's CRM back
 * office, its image host, its web pages and (through VoipCloud) the VoIP cloud, none of which can be had.
 * Clients use it as their HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so requests arrive
 * in absolute form and are routed by host and path. HTTPS (the VoIP bootstrap) comes through https.proxyPort=
 * <tunnelPort()>: a CONNECT tunnel to the same routes over TLS, with a self-signed certificate for
 * sdk.vendor.example that the JDK's keytool makes at start and that tls() trusts:
 * - VoipCloud first (sdk.vendor.example, sdk.service.example, ip.service.example);
 * - the CRM API of RetrofitService (crm-host.example): baby/api/zmkft/..., baby/api/callcenter/...,
 *   app/api/all/upimg.php, android/v6/bbs/api/getstartimg.php. POST field "data" =
 *   {"head":{...},"data":{...}}; reply {"ret","err_msg","err_type","data"}. reg/ (login) sets the zmkft
 *   cookie; without a known zmkft every call but reg/ and start/ answers err_type "need_login";
 * - uploads.example: the uploaded images (also under their _b_200x200 name) and call recordings;
 * - crm.example, crm.service.example, crm.app.example: a plain page with the path and the session.
 * Answers are worked out of a store seeded from stubs/server/seed.json (system property stubserver.seed).
 * Run alone: java -cp <classes>:<gson> stubserver.StubServer [port, default 8099].
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import static stubserver.Store.*;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> WEB = Set.of("crm.example", "crm.service.example", "crm.app.example");
    private static final Set<String> OPEN = Set.of("start", "splash");
    private static final Map<String, Api> API = new HashMap<>();
    private static HttpServer server;
    private static HttpsServer tlsServer;
    private static ServerSocket tunnel;
    private static SSLContext tls;
    private static ExecutorService pool;

    static {
        API.put("start", r -> {
            JsonObject d = get("devices", r.s("openid"));
            if (d == null) {
                if (r.s("openid").isEmpty()) {
                    throw fail("缺少设备标识");
                }
                d = insert("devices", o("openid", r.s("openid")));
            }
            put(d, "registrationid", r.s("registrationid"), "updated", now());
            if (r.me != null) {
                d.addProperty("user_id", r.me());
            }
            return o("suc", "1");
        });
        API.put("splash", r -> new JsonObject());
        API.put("upimg", r -> {
            byte[] img = r.parts.get("Img");
            int[] wh = img == null ? null : size(img);
            if (wh == null) {
                throw fail("请上传 PNG 或 JPEG 图片");
            }
            return o("url", save("img", img[0] == (byte) 0x89 ? ".png" : ".jpg", img), "width", wh[0], "height", wh[1]);
        });
        CrmSaler.register(API);
        CrmManager.register(API);
        CrmTeacher.register(API);
    }

    private StubServer() {
    }

    /** Starts on 127.0.0.1 (port 0 = any free one) and answers the port; a running server keeps its port. */
    public static synchronized int start(int port) {
        if (server != null) {
            return server.getAddress().getPort();
        }
        reset();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", StubServer::serve);
        server.setExecutor(pool);
        server.start();
        try {
            startTls();
        } catch (Exception e) {
            throw new IllegalStateException("no HTTPS: " + e, e);
        }
        VoipCloud.start(seed());
        return server.getAddress().getPort();
    }

    /** The port for https.proxyPort. */
    public static synchronized int tunnelPort() {
        return tunnel.getLocalPort();
    }

    /** TLS that trusts this server's certificate, for the clients' HTTPS. */
    public static synchronized SSLContext tls() {
        return tls;
    }

    private static void startTls() throws Exception {
        File file = File.createTempFile("stubserver", ".p12");
        file.delete();
        file.deleteOnExit();
        char[] pass = "stubserver".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stub",
                "-keyalg", "RSA", "-dname", "CN=sdk.vendor.example", "-ext", "SAN=dns:sdk.vendor.example", "-validity", "3650",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(pass)).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, pass);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
        tmf.init(keys);
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        tlsServer = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        tlsServer.setHttpsConfigurator(new HttpsConfigurator(tls));
        tlsServer.createContext("/", StubServer::serve);
        tlsServer.setExecutor(pool);
        tlsServer.start();
        tunnel = new ServerSocket(0, 50, loopback);
        final ServerSocket listening = tunnel;
        InetSocketAddress tlsSide = tlsServer.getAddress();
        Thread accept = new Thread(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket client = listening.accept();
                    new Thread(() -> pipe(client, tlsSide), "stub-tunnel").start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "stub-tunnel-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Answers a CONNECT and then copies bytes both ways between the client and the HTTPS side until either closes. */
    private static void pipe(Socket client, InetSocketAddress tlsSide) {
        try (Socket c = client; Socket s = new Socket(tlsSide.getAddress(), tlsSide.getPort())) {
            InputStream in = c.getInputStream();
            // The CONNECT request and its headers are read up to the blank line and then dropped,
            // so the host and port it names are never used: every tunnel leads to this server's
            // own HTTPS side. A standard HTTP proxy would instead open a connection to the host
            // the CONNECT request names.
            for (int lineEnds = 0, b; lineEnds < 4 && (b = in.read()) >= 0; ) {
                lineEnds = b == '\r' || b == '\n' ? lineEnds + 1 : 0;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread up = new Thread(() -> {
                try {
                    in.transferTo(s.getOutputStream());
                    s.shutdownOutput();
                } catch (IOException e) {
                    // a side closed
                }
            }, "stub-tunnel-up");
            up.start();
            s.getInputStream().transferTo(c.getOutputStream());
            up.join();
        } catch (Exception e) {
            // a side closed
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            tlsServer.stop(0);
            try {
                tunnel.close();
            } catch (IOException ignored) {
                // already closed
            }
            pool.shutdownNow();
            server = null;
        }
    }

    /** Reloads the store from the seed and drops every session. */
    public static void reset() {
        Store.load();
    }

    public static JsonObject seed() {
        return Store.seed().deepCopy();
    }

    /** Stores a call log record (VoipCloud's calls) that call_list and call_log_get then return. */
    public static void addCall(JsonObject call) {
        synchronized (LOCK) {
            CrmSaler.addCall(call);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("stub server on 127.0.0.1:" + port + ", HTTPS proxy 127.0.0.1:" + tunnelPort());
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                String h = ex.getRequestHeaders().getFirst("Host");
                host = h == null ? "" : h.replaceFirst(":\\d+$", "");
            }
            host = host.toLowerCase(Locale.ROOT);
            String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (VoipCloud.handle(ex, host, path, body)) {
                return;
            }
            if (WEB.contains(host)) {
                page(ex, host, uri);
            } else if ("uploads.example".equals(host) && !path.endsWith(".php")) {
                file(ex, path);
            } else {
                api(ex, path, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the reply had started
            }
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, String path, byte[] body) throws IOException {
        String name = path.startsWith("/baby/api/zmkft/") ? path.substring(16) : path.startsWith("/baby/api/")
                ? path.substring(10) : path.endsWith("/upimg.php") ? "upimg" : path.endsWith("/getstartimg.php") ? "splash" : null;
        if (name == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        name = name.replaceAll("/+$", "");
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = ct != null && ct.startsWith("multipart/") ? multipart(ct, body) : new HashMap<>();
        String text = parts.containsKey("data") ? new String(parts.get("data"), StandardCharsets.UTF_8)
                : form(new String(body, StandardCharsets.UTF_8)).get("data");
        JsonObject data = new JsonObject();
        String err = null;
        String type = "";
        synchronized (LOCK) {
            JsonObject me = sessionUser(cookie(ex));
            try {
                JsonElement req = text == null || text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text);
                JsonObject d = req.isJsonObject() ? obj(req.getAsJsonObject(), "data") : null;
                Req r = new Req(d == null ? new JsonObject() : d, me, parts);
                Api a = API.get(name);
                if ("reg".equals(name)) {
                    data = login(r, ex);
                } else if (me == null && !OPEN.contains(name)) {
                    err = "登录已失效，请重新登录";
                    type = "need_login";
                } else if (a == null) {
                    err = "接口不存在：" + name;
                } else {
                    data = a.handle(r);
                }
            } catch (Fail f) {
                err = f.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                err = "请求数据有误";
            }
        }
        JsonObject out = o("ret", err == null ? "1" : "0", "err_msg", err == null ? "" : err, "err_type", type,
                "data", err == null ? data : new JsonObject());
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** reg/: centre code, user and password against the seed users; a new session replaces the user's old one. */
    private static JsonObject login(Req r, HttpExchange ex) {
        String code = r.s("branch_id");
        String user = r.s("username");
        if (code.isEmpty() || user.isEmpty() || r.s("password").isEmpty()) {
            throw fail("请填写中心编号、用户名和密码");
        }
        if (get("branches", code) == null) {
            throw fail("中心编号不存在");
        }
        JsonObject u = all("users").filter(x -> code.equals(s(x, "branch_id")) && user.equals(s(x, "username")))
                .findFirst().orElse(null);
        if (u == null || !r.s("password").equals(s(u, "password"))) {
            throw fail("用户名或密码错误");
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.values().removeIf(s(u, "user_id")::equals);
        SESSIONS.put(sid, s(u, "user_id"));
        ex.getResponseHeaders().add("Set-Cookie", "zmkft=" + sid + "; Path=/");
        return o("suc", "1", "url", s(u, "web_url"), "branch_id", code,
                "usertype", pick(u, "name", "ceo", "saler", "teacher", "teacher_manager", "saler_manager"),
                "feiyu", pick(obj(u, "feiyu"), "appid", "apptoken", "client_number", "client_pwd"));
    }

    private static JsonObject sessionUser(String sid) {
        String id = sid == null ? null : SESSIONS.get(sid);
        return id == null ? null : get("users", id);
    }

    private static String cookie(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String c : h.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && "zmkft".equals(kv[0])) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private static void page(HttpExchange ex, String host, URI uri) throws IOException {
        JsonObject u;
        synchronized (LOCK) {
            u = sessionUser(cookie(ex));
        }
        String q = uri.getRawQuery();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(host) + "</title></head><body><h3>"
                + esc(host + uri.getPath()) + "</h3>" + (q == null ? "" : "<p>" + esc(q) + "</p>") + "<p>"
                + (u == null ? "未登录（无有效的 zmkft）" : "已登录：" + esc(s(u, "name"))) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange ex, String path) throws IOException {
        String name = path.replaceFirst("^/+", "");
        byte[] b = FILES.get(name);
        if (b == null) {
            b = FILES.get(name.replace("_b_200x200", ""));
        }
        if (b == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", b);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                m.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Parts by name; a file part's name also maps "<name>.filename" to its file name. */
    private static Map<String, byte[]> multipart(String ct, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) {
            return parts;
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern nameP = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
        Pattern fileP = Pattern.compile("filename=\"([^\"]*)\"");
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            int headEnd = indexOf(body, gap, start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher n = nameP.matcher(head);
            if (n.find()) {
                parts.put(n.group(1), Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2)));
                Matcher f = fileP.matcher(head);
                if (f.find()) {
                    parts.put(n.group(1) + ".filename", f.group(1).getBytes(StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Width and height from a PNG's IHDR or a JPEG's SOF segment; null for anything else. */
    private static int[] size(byte[] b) {
        if (b.length > 24 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{u16(b, 18), u16(b, 22)};
        }
        for (int i = 2; b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8 && i + 9 < b.length; ) {
            int mk = b[i + 1] & 0xFF;
            if ((b[i] & 0xFF) != 0xFF || mk == 0xFF) {
                i++;
            } else if (mk == 0x01 || mk >= 0xD0 && mk <= 0xD8) {
                i += 2;
            } else if (mk >= 0xC0 && mk <= 0xCF && mk != 0xC4 && mk != 0xC8 && mk != 0xCC) {
                return new int[]{u16(b, i + 7), u16(b, i + 5)};
            } else {
                i += 2 + u16(b, i + 2);
            }
        }
        return null;
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xFF) << 8 | b[i + 1] & 0xFF;
    }
}
