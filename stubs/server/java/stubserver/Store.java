/*
 * Part of the replacement server (see StubServer): the store. It holds the seed's tables as JSON records
 * (all values strings), worked per request under LOCK, and the views of those records that several
 * endpoints send (client, work record, visit record, lesson, ...). Seed dates may be relative:
 * "@-2 10:00" = two days ago at 10:00, "#-1/27" = the 27th of last month ("@3" = a date only).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

final class Store {
    static final Object LOCK = new Object();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** Uploaded and seeded files of uploads.example, by path. */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    /** zmkft cookie value -> user_id; one session per user. */
    static final Map<String, String> SESSIONS = new HashMap<>();
    private static final Map<String, String> IDS = Map.ofEntries(Map.entry("branches", "branch_id"),
            Map.entry("users", "user_id"), Map.entry("members", "mem_id"), Map.entry("topics", "topic_id"),
            Map.entry("cals", "cal_id"), Map.entry("lessons", "lesson_id"), Map.entry("photos", "pho_id"),
            Map.entry("applies", "apply_id"), Map.entry("contracts", "contract_id"), Map.entry("calls", "call_id"),
            Map.entry("devices", "openid"));
    private static final Map<String, Map<String, String>> DEFAULTS = Map.of(
            "users", Map.of("ceo", "0", "saler", "0", "teacher", "0", "teacher_manager", "0", "saler_manager", "0"),
            "members", Map.of("stage_id", "0", "grade_id", "0", "checked", "1", "from_public", "0"),
            "topics", Map.of("kind", "S", "tip", "0", "i_treat", "0"),
            "lessons", Map.of("sign", "0", "comment", "0"),
            "contracts", Map.of("kind", "new", "pay_state", "0", "checked", "0", "folded", "0", "deleted", "0"),
            "applies", Map.of("state", "0", "done", "0"));
    private static final Pattern REL = Pattern.compile("([@#])(-?\\d+)(?:/(\\d{1,2}))?(?: (\\d{1,2}):(\\d{2}))?");
    private static final Pattern DATE = Pattern.compile(
            "(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[ T]+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?(?:\\.\\d*)?");
    private static JsonObject seed;
    private static JsonObject db;

    private Store() {
    }

    // ---- requests ----

    interface Api {
        JsonObject handle(Req r);
    }

    /** A refusal: the reply gets ret "0" and this err_msg. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg, null, false, false);
        }
    }

    static Fail fail(String msg) {
        return new Fail(msg);
    }

    /** One request: the "data" object, the session's user (null before login) and multipart parts. */
    static final class Req {
        final JsonObject d;
        final JsonObject me;
        final Map<String, byte[]> parts;

        Req(JsonObject d, JsonObject me, Map<String, byte[]> parts) {
            this.d = d;
            this.me = me;
            this.parts = parts;
        }

        String s(String k) {
            return Store.s(d, k).trim();
        }

        String me() {
            return Store.s(me, "user_id");
        }

        String branch() {
            return Store.s(me, "branch_id");
        }

        boolean role(String r) {
            return is(me, r);
        }

        void require(String... roles) {
            for (String r : roles) {
                if (role(r)) {
                    return;
                }
            }
            throw fail("没有查看权限");
        }

        /** A date field parsed leniently (y-M-d[ H:m[:s]]); def when absent or unreadable. */
        LocalDate day(String k, LocalDate def) {
            LocalDate v = Store.day(s(k));
            return v == null ? def : v;
        }

        /** A JSON array sent as such or as a JSON string ("customs", "url_ids", "urls"). */
        JsonArray arr(String k) {
            JsonElement e = d.get(k);
            try {
                if (e != null && e.isJsonPrimitive()) {
                    e = new JsonParser().parse(e.getAsString());
                }
            } catch (RuntimeException ex) {
                throw fail("参数格式错误：" + k);
            }
            JsonArray out = new JsonArray();
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
            }
            return out;
        }
    }

    // ---- loading ----

    static void load() {
        String path = System.getProperty("stubserver.seed", "stubs/server/seed.json");
        JsonObject s;
        try (Reader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            s = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("seed " + Paths.get(path).toAbsolutePath(), e);
        }
        synchronized (LOCK) {
            seed = resolve(s).getAsJsonObject();
            db = seed.deepCopy();
            DEFAULTS.keySet().forEach(t -> rows(t).forEach(r -> defaults(t, r)));
            SESSIONS.clear();
            JsonObject files = db.getAsJsonObject("files");
            if (files != null) {
                files.entrySet().forEach(e -> FILES.put(e.getKey(), png(e.getValue().getAsString())));
            }
        }
    }

    static JsonObject seed() {
        synchronized (LOCK) {
            if (seed == null) {
                load();
            }
            return seed;
        }
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), resolve(x.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(resolve(x)));
            return a;
        }
        Matcher m = e.isJsonPrimitive() ? REL.matcher(e.getAsString()) : null;
        if (m == null || !m.matches()) {
            return e;
        }
        LocalDate d = LocalDate.now();
        if ("@".equals(m.group(1))) {
            d = d.plusDays(Long.parseLong(m.group(2)));
        } else {
            d = d.withDayOfMonth(1).plusMonths(Long.parseLong(m.group(2)));
            d = d.withDayOfMonth(Math.min(m.group(3) == null ? 1 : Integer.parseInt(m.group(3)), d.lengthOfMonth()));
        }
        return new JsonPrimitive(m.group(4) == null ? D.format(d)
                : DT.format(d.atTime(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)))));
    }

    private static byte[] png(String rgb) {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 160; x++) {
                img.setRGB(x, y, Integer.parseInt(rgb, 16));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Keeps a file for uploads.example and answers its absolute URL. */
    static String save(String dir, String ext, byte[] b) {
        String name = dir + "/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/"
                + UUID.randomUUID().toString().substring(0, 8) + ext;
        FILES.put(name, b);
        return "http://uploads.example/" + name;
    }

    // ---- tables ----

    static List<JsonObject> rows(String t) {
        JsonArray a = db.getAsJsonArray(t);
        if (a == null) {
            db.add(t, a = new JsonArray());
        }
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static Stream<JsonObject> all(String t) {
        return rows(t).stream();
    }

    static JsonObject get(String t, String id) {
        return id.isEmpty() ? null : all(t).filter(r -> id.equals(s(r, IDS.get(t)))).findFirst().orElse(null);
    }

    static JsonObject need(String t, String id, String msg) {
        JsonObject r = get(t, id);
        if (r == null) {
            throw fail(msg);
        }
        return r;
    }

    static JsonObject insert(String t, JsonObject row) {
        String key = IDS.get(t);
        if (s(row, key).isEmpty()) {
            row.addProperty(key, String.valueOf(all(t).mapToLong(r -> num(s(r, key), 0)).max().orElse(0) + 1));
        }
        defaults(t, row);
        rows(t);
        db.getAsJsonArray(t).add(row);
        return row;
    }

    private static void defaults(String t, JsonObject r) {
        DEFAULTS.getOrDefault(t, Map.of()).forEach((k, v) -> {
            if (s(r, k).isEmpty()) {
                r.addProperty(k, v);
            }
        });
    }

    // ---- values ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean is(JsonObject o, String k) {
        return "1".equals(s(o, k));
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static long num(String v, long def) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double dbl(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    static double sum(Collection<JsonObject> l, String k) {
        return l.stream().mapToDouble(x -> dbl(s(x, k))).sum();
    }

    /** Builds an object from key/value pairs; every scalar becomes a string, collections arrays. */
    static JsonObject o(Object... kv) {
        return put(new JsonObject(), kv);
    }

    static JsonObject put(JsonObject x, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            x.add((String) kv[i], json(kv[i + 1]));
        }
        return x;
    }

    private static JsonElement json(Object v) {
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            ((Collection<?>) v).forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(v instanceof Double ? money((Double) v) : v == null ? "" : String.valueOf(v));
    }

    /** Copies keys as strings ("" when absent); "to=from" renames. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject x = new JsonObject();
        for (String k : keys) {
            int i = k.indexOf('=');
            x.addProperty(i < 0 ? k : k.substring(0, i), s(src, i < 0 ? k : k.substring(i + 1)));
        }
        return x;
    }

    static <T> List<T> list(Stream<T> s) {
        return s.collect(Collectors.toList());
    }

    static Comparator<JsonObject> by(String k) {
        return Comparator.comparing((JsonObject x) -> s(x, k));
    }

    /** Newest first by a date key, then by numeric id. */
    static Comparator<JsonObject> newest(String k, String id) {
        return by(k).thenComparingLong(x -> num(s(x, id), 0)).reversed();
    }

    // ---- dates ----

    static LocalDateTime dt(String v) {
        v = v == null ? "" : v.trim();
        if (v.matches("\\d{9,13}")) {
            long n = Long.parseLong(v);
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(n < 100000000000L ? n * 1000 : n), ZoneId.systemDefault())
                    .withNano(0);
        }
        Matcher m = DATE.matcher(v);
        if (!m.matches()) {
            return null;
        }
        try {
            return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                    m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                    m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        } catch (DateTimeException e) {
            return null;
        }
    }

    static LocalDate day(String v) {
        LocalDateTime t = dt(v);
        return t == null ? null : t.toLocalDate();
    }

    static String fmt(LocalDateTime t) {
        return t == null ? "" : DT.format(t);
    }

    static String now() {
        return fmt(LocalDateTime.now().withNano(0));
    }

    /** The date part of a stored date ("" when unreadable). */
    static String dkey(String v) {
        LocalDate d = day(v);
        return d == null ? "" : D.format(d);
    }

    static String week(String v) {
        LocalDate d = day(v);
        return d == null ? "" : WEEK[d.getDayOfWeek().getValue() - 1];
    }

    /** Whether the date of v lies in [a, b]; a null bound is open. */
    static boolean within(String v, LocalDate a, LocalDate b) {
        LocalDate d = day(v);
        return d != null && (a == null || !d.isBefore(a)) && (b == null || !d.isAfter(b));
    }

    /** The app's statistics period: the 26th of last month to the 25th of this one. */
    static LocalDate[] period() {
        LocalDate t = LocalDate.now();
        return new LocalDate[]{t.minusMonths(1).withDayOfMonth(26), t.withDayOfMonth(25)};
    }

    // ---- shared views ----

    static List<JsonObject> dict(String kind) {
        JsonObject d = obj(db, "dict");
        List<JsonObject> l = new ArrayList<>();
        if (d != null && d.has(kind)) {
            d.getAsJsonArray(kind).forEach(e -> l.add(e.getAsJsonObject()));
        }
        return l;
    }

    static List<JsonObject> dictAs(String kind, String... keys) {
        return list(dict(kind).stream().map(x -> pick(x, keys)));
    }

    static String title(String kind, String id) {
        return dict(kind).stream().filter(x -> id.equals(s(x, "id"))).map(x -> s(x, "title")).findFirst().orElse("");
    }

    static String uname(String userId) {
        return s(get("users", userId), "name");
    }

    static String branchTitle(String id) {
        return s(get("branches", id), "title");
    }

    static Stream<JsonObject> staff(String branch, String role) {
        return all("users").filter(u -> branch.equals(s(u, "branch_id")) && is(u, role));
    }

    static Stream<JsonObject> members(String branch) {
        return all("members").filter(m -> branch.equals(s(m, "branch_id")));
    }

    static String memName(JsonObject withMemId) {
        return s(get("members", s(withMemId, "mem_id")), "babyname");
    }

    static Stream<JsonObject> contracts() {
        return all("contracts").filter(k -> !is(k, "deleted"));
    }

    static boolean isStudent(JsonObject m) {
        return contracts().anyMatch(k -> s(m, "mem_id").equals(s(k, "mem_id")));
    }

    /** Days until the client falls into the public sea (99 when no deadline). */
    static long ptime(JsonObject m) {
        LocalDate d = day(s(m, "public_deadline"));
        return d == null ? 99 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), d));
    }

    /** ClientInfoModel. */
    static JsonObject info(JsonObject m) {
        return put(pick(m, "mem_id", "babyname", "birth", "tel", "qq", "parents_name", "parents_tel", "addr", "nickname",
                "addtime", "stage_id", "last_date=last_contact", "from", "grade_id"),
                "stage", title("stage", s(m, "stage_id")), "service_name", uname(s(m, "service_id")),
                "promo_title", title("promo", s(m, "promo_id")), "grade_title", title("grade", s(m, "grade_id")));
    }

    /** WorkRecordModel of a consultant's topic. */
    static JsonObject record(JsonObject t) {
        String name = uname(s(t, "user_id"));
        return put(pick(t, "topic_id", "mem_id", "addtime", "tip", "i_treat", "call_log", "class_id", "classtitle",
                "tip_title", "tip_time", "i_treat_time", "i_treat_title"),
                "babyname", memName(t), "saler_name", name, "addname", name, "week", week(s(t, "addtime")));
    }

    /** TeacherRecordDetailModel of a teacher's topic. */
    static JsonObject teacherRecord(JsonObject t) {
        JsonElement urls = t.get("urls");
        return put(pick(t, "topic_id", "type_id", "cont", "mem_id", "teacher_id=user_id", "addtime"),
                "teacher_name", uname(s(t, "user_id")), "type_title", title("record_type", s(t, "type_id")),
                "babyname", memName(t), "urls", urls != null && urls.isJsonArray() ? urls : new JsonArray());
    }

    static Stream<JsonObject> lessons(JsonObject cal) {
        String id = s(cal, "cal_id");
        return all("lessons").filter(l -> id.equals(s(l, "cal_id")));
    }

    static JsonObject cal(JsonObject lesson) {
        return get("cals", s(lesson, "cal_id"));
    }

    /** Cals in date and time order. */
    static Stream<JsonObject> cals(Predicate<JsonObject> p) {
        return all("cals").filter(p).sorted(Comparator.comparing(c -> s(c, "sdate") + s(c, "stime")));
    }

    static boolean started(JsonObject c) {
        LocalDateTime t = dt(s(c, "sdate") + " " + s(c, "stime"));
        return t == null || !t.isAfter(LocalDateTime.now());
    }

    /** Present, late or left early: a lesson taken (消课), due a review. */
    static boolean attended(JsonObject l) {
        return Set.of("1", "2", "3").contains(s(l, "sign"));
    }

    /** TeacherClassBaseModel. */
    static JsonObject calBase(JsonObject c) {
        return put(pick(c, "maxnum", "logo", "class_title", "branch_id", "title=kc_title", "classroom", "course_id=kc_id",
                "desc", "stime", "dated=sdate", "cal_id", "pic"),
                "selected", "0", "teacher", uname(s(c, "teacher_id")), "branch_title", branchTitle(s(c, "branch_id")));
    }

    /** TeacherSignClassModel. */
    static JsonObject signClass(JsonObject c) {
        return put(pick(c, "sdate", "etime", "teacher_id", "cal_id", "kc_id", "cost", "stime", "kc_title"),
                "teacher", uname(s(c, "teacher_id")), "end", s(c, "sdate") + " " + s(c, "etime") + ":00");
    }
}
