/*
 * Replacement for the VoIP cloud that the SDK (com.beltanex.sdk) talks to; part of the replacement
 * server (StubServer hands it every request first). It stands for the bootstrap
 * (sdk.vendor.example/info!getServerConfigInfo.action, answered over HTTPS only), the SDK server (sdk.service.example), the IP
 * server (ip.service.example) and the SIP servers, here two UDP echoes on 127.0.0.1 (one that answers
 * 40 ms late, listed first, and a near one) for the SDK's server prober. Accounts are the seed users' "feiyu"
 * credentials. Signed requests are checked as RequestSender builds them: au = first 16 chars of the
 * MD5 hex of every parameter value but au/info in key order, then the account password and app token;
 * ti within 5 minutes. au and phonePwd travel in the clear, as with the stand-in JNI helper
 * (stubs/native). Answers come from the state kept here.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class VoipCloud {
    private static final long TI_WINDOW = 5 * 60 * 1000L;
    private static final Object LOCK = new Object();
    private static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();
    private static final List<String> LOG_LINES = new ArrayList<>();
    private static final List<DatagramSocket> SOCKETS = new ArrayList<>();
    private static final List<String> PATHS = Arrays.asList("/info!getServerConfigInfo.action",
            "/info!getIpInfo.action", "/info!initClientInfo.action", "/accountau/auth!getConnectInfo.action",
            "/accountau/auth!networkcall.action", "/accountau/auth!cb.action",
            "/accountau/accountstatus!getAccountOnlineStatus.action", "/accountau/accountstatus!offline.action",
            "/log!upload.action");
    private static String sipServers = "";

    private static final class Account {
        String appId, token, number, pwd, phoneId, secret, phoneIp = "";
        int quality;
        boolean online;
    }

    private VoipCloud() {
    }

    /** Loads the accounts from the seed and (re)starts the UDP echoes. */
    public static void start(JsonObject seed) {
        synchronized (LOCK) {
            ACCOUNTS.clear();
            LOG_LINES.clear();
            for (DatagramSocket s : SOCKETS) {
                s.close();
            }
            SOCKETS.clear();
            JsonArray users = seed != null && seed.has("users") ? seed.getAsJsonArray("users") : new JsonArray();
            for (JsonElement e : users) {
                JsonElement fy = e.getAsJsonObject().get("feiyu");
                if (fy == null || !fy.isJsonObject()) {
                    continue;
                }
                JsonObject f = fy.getAsJsonObject();
                Account a = new Account();
                a.appId = str(f, "appid");
                a.token = str(f, "apptoken");
                a.number = str(f, "client_number");
                a.pwd = str(f, "client_pwd");
                a.phoneId = "fy" + a.number;
                a.secret = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
                ACCOUNTS.put(a.appId + "/" + a.number, a);
            }
            sipServers = startEcho(40) + "," + startEcho(0);
        }
    }

    /** The SIP servers handed out as phoneIpAndPort: the slow one first, then the near one. */
    public static String[] sipServers() {
        synchronized (LOCK) {
            return sipServers.split(",");
        }
    }

    /** Every log line uploaded so far, Base64-decoded. */
    public static List<String> uploadedLogLines() {
        synchronized (LOCK) {
            return new ArrayList<>(LOG_LINES);
        }
    }

    private static String startEcho(final long delayMs) {
        try {
            final DatagramSocket s = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
            SOCKETS.add(s);
            Thread t = new Thread(() -> {
                byte[] buf = new byte[64];
                while (!s.isClosed()) {
                    try {
                        DatagramPacket p = new DatagramPacket(buf, buf.length);
                        s.receive(p);
                        if (p.getLength() > 0 && buf[0] == (byte) 0x81) {
                            Thread.sleep(delayMs);
                            s.send(new DatagramPacket(buf, p.getLength(), p.getSocketAddress()));
                        }
                    } catch (Exception e) {
                        // socket closed by a restart
                    }
                }
            }, "voip-udp-echo");
            t.setDaemon(true);
            t.start();
            return "127.0.0.1:" + s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Answers the cloud's requests; false for any other path. */
    public static boolean handle(HttpExchange ex, String host, String path, byte[] body) {
        if (!PATHS.contains(path)) {
            return false;
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> p;
        byte[] file = null;
        if (ct != null && ct.startsWith("multipart/form-data")) {
            p = new HashMap<>();
            file = parseMultipart(ct, body, p);
        } else {
            p = parseForm(ex.getRequestURI().getRawQuery());
            p.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        String peer = ex.getRemoteAddress().getAddress().getHostAddress();
        String h = host == null ? "" : host.toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
        JsonObject r = new JsonObject();
        JsonObject call = null;
        Object[] answer;
        synchronized (LOCK) {
            switch (path) {
                case "/info!getServerConfigInfo.action": {
                    if (!(ex instanceof HttpsExchange)) {
                        answer = fail(10006, "请使用HTTPS");
                        break;
                    }
                    boolean vendor = "sdk.vendor.example".equals(h);
                    r.addProperty("sdkServer", "http://" + (vendor ? "sdk.service.example" : host));
                    r.addProperty("sdkServerHost", vendor ? "sdk.service.example" : host);
                    r.addProperty("ipServer", "http://" + (vendor ? "ip.service.example" : host));
                    r.addProperty("ipServerHost", vendor ? "ip.service.example" : host);
                    r.addProperty("cacheTime", System.currentTimeMillis() + 24 * 3600 * 1000L);
                    r.addProperty("requestIpServerTimeOutSecond", 2);
                    answer = ok(r);
                    break;
                }
                case "/info!getIpInfo.action":
                    if (empty(p.get("ssid")) || empty(p.get("fyAccountId"))) {
                        answer = fail(10004, "缺少参数");
                    } else {
                        r.addProperty("ip", peer);
                        r.addProperty("ipIsp", isp(peer));
                        r.addProperty("cacheTime", 3600 * 1000L);
                        answer = ok(r);
                    }
                    break;
                case "/info!initClientInfo.action":
                    answer = check(p);
                    if (answer == null) {
                        r.addProperty("serverTi", System.currentTimeMillis());
                        r.addProperty("phoneIpAndPort", sipServers);
                        r.addProperty("clientIp", peer);
                        r.addProperty("ipIsp", isp(peer));
                        r.addProperty("ll", 3);
                        answer = ok(r);
                    }
                    break;
                case "/accountau/auth!getConnectInfo.action":
                    answer = check(p);
                    if (answer == null) {
                        String phoneIp = p.get("phoneIp");
                        if (empty(phoneIp) || !sipServers.contains(phoneIp + ":")) {
                            answer = fail(10004, "SIP服务器无效");
                        } else {
                            Account a = account(p);
                            a.online = true;
                            a.phoneIp = phoneIp;
                            a.quality = num(p.get("networkQualityNum"), 9999) < 300 ? 1 : 2;
                            r.addProperty("phoneId", a.phoneId);
                            r.addProperty("phonePwd", a.secret);
                            r.addProperty("networkQualityType", a.quality);
                            r.addProperty("clientIpIsp", isp(peer));
                            answer = ok(r);
                        }
                    }
                    break;
                case "/accountau/auth!networkcall.action":
                    answer = check(p);
                    if (answer == null) {
                        Account a = account(p);
                        String callee = p.get("callee");
                        Account target = ACCOUNTS.get(a.appId + "/" + callee);
                        if (!a.online) {
                            answer = fail(10005, "账号未连接");
                        } else if (empty(callee)) {
                            answer = fail(10004, "被叫为空");
                        } else if ("0".equals(p.get("callType")) && target == null) {
                            answer = fail(302209, "被叫账号不存在");
                        } else {
                            r.addProperty("callee", "0".equals(p.get("callType")) ? target.phoneId : callee);
                            r.addProperty("fyCallId", UUID.randomUUID().toString());
                            answer = ok(r);
                        }
                    }
                    break;
                case "/accountau/auth!cb.action":
                    answer = check(p);
                    if (answer == null && empty(p.get("callee"))) {
                        answer = fail(10004, "被叫为空");
                    } else if (answer == null) {
                        String id = UUID.randomUUID().toString();
                        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                        call = new JsonObject();
                        call.addProperty("call_id", id);
                        call.addProperty("called", p.get("callee"));
                        call.addProperty("callernum", account(p).number);
                        call.addProperty("start_time", now);
                        call.addProperty("stop_time", now);
                        call.addProperty("length", "0");
                        call.addProperty("record_url", "");
                        r.addProperty("fyCallId", id);
                        answer = ok(r);
                    }
                    break;
                case "/accountau/accountstatus!getAccountOnlineStatus.action":
                    answer = check(p);
                    if (answer == null) {
                        JsonArray list = new JsonArray();
                        for (String id : p.getOrDefault("fyAccountIds", "").split(",")) {
                            if (!id.isEmpty()) {
                                Account t = ACCOUNTS.get(p.get("appId") + "/" + id);
                                JsonObject o = new JsonObject();
                                o.addProperty("fyAccountId", id);
                                o.addProperty("networkQualityType", t != null && t.online ? t.quality : 0);
                                list.add(o);
                            }
                        }
                        answer = ok(list);
                    }
                    break;
                case "/accountau/accountstatus!offline.action":
                    answer = check(p);
                    if (answer == null) {
                        account(p).online = false;
                        answer = ok(r);
                    }
                    break;
                case "/log!upload.action":
                    if (file == null) {
                        answer = fail(10004, "缺少日志文件");
                    } else {
                        for (String line : new String(file, StandardCharsets.ISO_8859_1).split("\r?\n")) {
                            try {
                                if (!line.trim().isEmpty()) {
                                    LOG_LINES.add(new String(Base64.getDecoder().decode(line.trim()), StandardCharsets.UTF_8));
                                }
                            } catch (IllegalArgumentException e) {
                                // not a log line
                            }
                        }
                        answer = ok(r);
                    }
                    break;
                default:
                    throw new IllegalStateException(path);
            }
        }
        if (call != null) {
            StubServer.addCall(call);
        }
        send(ex, (Integer) answer[0], (String) answer[1], (JsonElement) answer[2]);
        return true;
    }

    /** Null when the signature, ti and account are right, else the refusal. */
    private static Object[] check(Map<String, String> p) {
        Account a = account(p);
        if (a == null) {
            return fail(10003, "账号不存在");
        }
        StringBuilder su = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!"au".equals(e.getKey()) && !"info".equals(e.getKey())) {
                su.append(e.getValue());
            }
        }
        su.append(a.pwd).append(a.token);
        if (!md5(su.toString()).substring(0, 16).equals(p.get("au"))) {
            return fail(10001, "签名错误");
        }
        if (Math.abs(num(p.get("ti"), 0) - System.currentTimeMillis()) > TI_WINDOW) {
            return fail(10002, "时间戳无效");
        }
        return null;
    }

    private static Account account(Map<String, String> p) {
        return ACCOUNTS.get(p.get("appId") + "/" + p.get("fyAccountId"));
    }

    /** Operator code 1..3 by a fixed rule on the address. */
    private static int isp(String ip) {
        int sum = 0;
        for (String part : ip.split("[.:]")) {
            sum += part.isEmpty() ? 0 : Integer.parseInt(part, ip.contains(":") ? 16 : 10);
        }
        return 1 + sum % 3;
    }

    private static Object[] ok(JsonElement result) {
        return new Object[]{0, "success", result};
    }

    private static Object[] fail(int code, String msg) {
        return new Object[]{code, msg, new JsonObject()};
    }

    private static void send(HttpExchange ex, int code, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMsg", msg);
        o.add("result", result);
        byte[] b = o.toString().getBytes(StandardCharsets.UTF_8);
        try {
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    /** Puts the text fields into fields and returns the bytes of the file part "filename" (or null). */
    private static byte[] parseMultipart(String contentType, byte[] body, Map<String, String> fields) {
        String boundary = contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] file = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                if ("filename".equals(name)) {
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                }
            } else {
                fields.put(name, content);
            }
        }
        return file;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static long num(String s, long dflt) {
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            return dflt;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
