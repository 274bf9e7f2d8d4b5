/*
 * Part of the replacement server (see StubServer): the consultant's CRM endpoints (dashboard, clients,
 * stages, records and reminders, reassignment, public sea) and the call centre's call log.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stubserver.Store.*;

final class CrmSaler {
    /** Pseudo stage of stage/ and stage_detail/: clients moved from this centre to another ("转中心"). */
    static final String TRANSFERRED = "99";
    private static final String[] FIELDS = {"babyname", "nickname", "birth", "qq", "tel", "parents_name", "parents_tel",
        "stage_id", "addr", "grade_id", "promo_id", "introducer", "from"};
    private static final String[] SPECIAL = {"", "客户已到店", "继续联系", "弃单，客户转入公海"};
    private static final String ARRIVED_STAGE = "4";

    private CrmSaler() {
    }

    static void register(Map<String, Api> m) {
        m.put("saler", CrmSaler::dashboard);
        m.put("mem_list", CrmSaler::leads);
        m.put("search", CrmSaler::search);
        m.put("mem", CrmSaler::detail);
        m.put("level_list", r -> o("grade_lists", dictAs("grade", "grade_id=id", "title", "desc"),
                "stage_lists", dictAs("stage", "stage_id=id", "title"), "promo_lists", dictAs("promo", "promo_id=id", "title")));
        m.put("mem_grade_list", r -> o("lists", dictAs("grade", "grade_id=id", "title", "desc")));
        m.put("blevel", r -> o("lists", dictAs("stage", "id", "name=title")));
        m.put("tlevel", r -> o("lists", dictAs("tip_type", "id", "name=title")));
        m.put("mem_add", CrmSaler::add);
        m.put("mem_up", CrmSaler::update);
        m.put("mem_grade_add", r -> {
            JsonObject c = client(r);
            if (title("grade", r.s("grade_id")).isEmpty()) {
                throw fail("请选择客户等级");
            }
            c.addProperty("grade_id", r.s("grade_id"));
            return o("suc", "1");
        });
        m.put("stage", CrmSaler::stages);
        m.put("stage_detail", CrmSaler::stageDetail);
        m.put("mem_change_stage", CrmSaler::changeStage);
        m.put("service_list", r -> o("lists", list(staff(s(client(r), "branch_id"), "saler").map(u -> pick(u,
                "service_id=user_id", "title=name", "isaler=saler", "iceo=ceo", "iteacher=teacher", "branch_id")))));
        m.put("service_change", CrmSaler::reassign);
        m.put("mem_change_branch_list", r -> {
            String own = s(client(r), "branch_id");
            return o("lists", list(all("branches").filter(b -> !own.equals(s(b, "branch_id")))
                    .map(b -> pick(b, "branch_id", "branch_title=title", "city_id"))));
        });
        m.put("mem_change_branch", CrmSaler::changeBranch);
        m.put("saler/seaside_list", CrmSaler::seaside);
        m.put("topic_list", CrmSaler::topics);
        m.put("topic_add", CrmSaler::addTopic);
        m.put("topic_up", CrmSaler::updateTopic);
        m.put("topic_add_spe", CrmSaler::special);
        m.put("tip_list", CrmSaler::tips);
        m.put("callcenter/call_list", r -> {
            List<JsonObject> l = list(all("calls").filter(c -> r.s("mem_id").equals(s(c, "mem_id")))
                    .sorted(newest("start_time", "call_id")));
            return o("total_num", l.size(), "no_num", l.stream().filter(c -> num(s(c, "length"), 0) == 0).count(),
                    "lists", list(l.stream().map(CrmSaler::call)));
        });
        m.put("callcenter/call_log_get", r -> o("info", call(all("calls").filter(c -> !r.s("callid").isEmpty()
                && (r.s("callid").equals(s(c, "callid")) || r.s("callid").equals(s(c, "call_id"))))
                .findFirst().orElseThrow(() -> fail("通话记录不存在")))));
        m.put("callcenter/record_add", CrmSaler::recordAdd);
    }

    private static JsonObject client(Req r) {
        return need("members", r.s("mem_id"), "客户不存在");
    }

    /** My clients: those I serve in my centre. */
    private static Stream<JsonObject> mine(Req r) {
        return members(r.branch()).filter(m -> r.me().equals(s(m, "service_id")));
    }

    /** "ceo":"1" widens a consultant's list to the whole centre. */
    private static Stream<JsonObject> scope(Req r) {
        return "1".equals(r.s("ceo")) ? members(r.branch()) : mine(r);
    }

    private static Stream<JsonObject> myTopics(Req r) {
        return all("topics").filter(t -> !"T".equals(s(t, "kind")) && r.me().equals(s(t, "user_id")));
    }

    private static boolean pendingTip(JsonObject t) {
        return is(t, "tip") && !is(t, "i_treat");
    }

    private static Stream<JsonObject> assigned(Req r) {
        LocalDate from = LocalDate.now().minusDays(7);
        return mine(r).filter(m -> within(s(m, "assigned_at"), from, null)).sorted(newest("assigned_at", "mem_id"));
    }

    private static Stream<JsonObject> sea(Req r) {
        return mine(r).filter(m -> !s(m, "public_deadline").isEmpty() && ptime(m) <= 7)
                .sorted(Comparator.comparingLong(Store::ptime));
    }

    /** Trial lessons: lessons in [a, b] of my clients who hold no contract. */
    private static long trials(Req r, LocalDate a, LocalDate b) {
        Set<String> ids = mine(r).filter(m -> !isStudent(m)).map(m -> s(m, "mem_id")).collect(Collectors.toSet());
        return all("lessons").filter(l -> ids.contains(s(l, "mem_id")) && within(s(cal(l), "sdate"), a, b)).count();
    }

    private static JsonObject count(String title, long n) {
        return o("title", title, "num", n);
    }

    private static JsonObject target(double total, double kpi, LocalDate[] p) {
        long len = ChronoUnit.DAYS.between(p[0], p[1]) + 1;
        long gone = Math.min(len, Math.max(0, ChronoUnit.DAYS.between(p[0], LocalDate.now()) + 1));
        return o("total", total, "kpi_percent", kpi <= 0 ? 0 : Math.round(total * 100 / kpi), "time_percent", gone * 100 / len);
    }

    private static JsonObject dashboard(Req r) {
        LocalDate today = LocalDate.now();
        LocalDate mon = today.with(DayOfWeek.MONDAY);
        LocalDate sun = mon.plusDays(6);
        LocalDate[] p = period();
        List<JsonObject> mine = list(mine(r));
        List<JsonObject> tips = list(myTopics(r).filter(CrmSaler::pendingTip));
        double sales = sum(list(contracts().filter(k -> r.me().equals(s(k, "saler_id")) && within(s(k, "addtime"), p[0], p[1]))),
                "server_price");
        long records = myTopics(r).count();
        return o("today_count", List.of(count("新分配客户", assigned(r).filter(m -> !is(m, "checked")).count()),
                count("今日提醒", tips.stream().filter(t -> within(s(t, "tip_time"), today, today)).count()),
                count("未确认客户", mine.stream().filter(m -> "0".equals(s(m, "stage_id"))).count())),
                "week_count", List.of(count("本周分配", mine.stream().filter(m -> within(s(m, "assigned_at"), mon, sun)).count()),
                        count("本周提醒", tips.stream().filter(t -> within(s(t, "tip_time"), mon, sun)).count()),
                        count("本周记录", myTopics(r).filter(t -> within(s(t, "addtime"), mon, sun)).count())),
                "saler_target", target(sales, dbl(s(r.me, "sale_kpi")), p),
                "try_target", target((double) trials(r, p[0], p[1]), dbl(s(r.me, "try_kpi")), p),
                "try_num", trials(r, mon, sun), "seaside_num", sea(r).count(),
                "treat_average", mine.isEmpty() ? "0" : String.format("%.1f", (double) records / mine.size()));
    }

    /** mem_list/: clients assigned to me in the last 7 days, split by whether I have seen them. */
    private static JsonObject leads(Req r) {
        List<JsonObject> l = list(assigned(r));
        return o("check", list(l.stream().filter(m -> is(m, "checked")).map(Store::info)),
                "no_check", list(l.stream().filter(m -> !is(m, "checked")).map(Store::info)));
    }

    /** search/: by name, nickname or phone in my centre; without "sign" (introducer pick) students only. */
    private static JsonObject search(Req r) {
        String k = r.s("keyword");
        boolean students = !"1".equals(r.s("sign"));
        return o("lists", list(members(r.branch())
                .filter(m -> String.join("|", s(m, "babyname"), s(m, "nickname"), s(m, "tel"), s(m, "parents_tel")).contains(k))
                .filter(m -> !students || isStudent(m)).limit(50)
                .map(m -> put(pick(m, "mem_id", "babyname", "tel"), "iservicelevel", title("stage", s(m, "stage_id"))))));
    }

    private static JsonObject detail(Req r) {
        JsonObject m = client(r);
        if (r.me().equals(s(m, "service_id"))) {
            m.addProperty("checked", "1");
        }
        JsonObject last = all("topics").filter(t -> !"T".equals(s(t, "kind")) && s(m, "mem_id").equals(s(t, "mem_id")))
                .sorted(newest("addtime", "topic_id")).findFirst().map(Store::record).orElse(put(record(new JsonObject()), "mem_id", "0"));
        return o("info", info(m), "last_topic", last);
    }

    /** Copies the client fields sent into m and checks them. */
    private static void fill(Req r, JsonObject m, String branch) {
        for (String k : FIELDS) {
            if (r.d.has(k)) {
                m.addProperty(k, r.s(k));
            }
        }
        String tel = s(m, "tel");
        if (s(m, "babyname").isEmpty()) {
            throw fail("请填写宝宝姓名");
        }
        if (tel.isEmpty()) {
            throw fail("请填写联系电话");
        }
        if (members(branch).anyMatch(x -> tel.equals(s(x, "tel")) && !s(x, "mem_id").equals(s(m, "mem_id")))) {
            throw fail("该联系电话已登记");
        }
        if (!s(m, "birth").isEmpty()) {
            LocalDate b = day(s(m, "birth"));
            if (b == null) {
                throw fail("生日格式不正确");
            }
            m.addProperty("birth", D.format(b));
        }
        String[][] dicts = {{"stage_id", "stage"}, {"grade_id", "grade"}, {"promo_id", "promo"}};
        for (String[] d : dicts) {
            if (!s(m, d[0]).isEmpty() && title(d[1], s(m, d[0])).isEmpty()) {
                throw fail("选项不存在：" + d[0]);
            }
        }
        if (!s(m, "introducer").isEmpty() && get("members", s(m, "introducer")) == null) {
            throw fail("介绍人不存在");
        }
    }

    private static JsonObject add(Req r) {
        JsonObject m = new JsonObject();
        fill(r, m, r.branch());
        boolean teacher = "1".equals(r.s("iteacher"));
        put(m, "branch_id", r.branch(), "added_by", r.me(), "iteacher", teacher ? "1" : "0", "checked", "0",
                "addtime", now(), "assigned_at", now(), "public_deadline", D.format(LocalDate.now().plusDays(30)),
                "service_id", !teacher && r.role("saler") ? r.me() : s(get("members", s(m, "introducer")), "service_id"));
        insert("members", m);
        return o("suc", "1", "mem_id", s(m, "mem_id"));
    }

    private static JsonObject update(Req r) {
        JsonObject m = client(r);
        JsonObject copy = m.deepCopy();
        fill(r, copy, s(m, "branch_id"));
        for (String k : new String[]{"promo_id", "introducer"}) {
            if (s(copy, k).isEmpty()) {
                copy.addProperty(k, s(m, k)); // the edit form hides the source: empty keeps it
            }
        }
        copy.entrySet().forEach(e -> m.add(e.getKey(), e.getValue()));
        return o("suc", "1");
    }

    private static JsonObject stages(Req r) {
        List<JsonObject> ms = list(scope(r));
        List<JsonObject> l = new ArrayList<>(list(dict("stage").stream().map(st -> o("id", s(st, "id"), "left", s(st, "title"),
                "right", ms.stream().filter(m -> s(st, "id").equals(s(m, "stage_id"))).count()))));
        l.add(o("id", TRANSFERRED, "left", "转中心", "right", transferred(r).count()));
        return o("lists", l);
    }

    private static Stream<JsonObject> transferred(Req r) {
        boolean wide = "1".equals(r.s("ceo"));
        return all("members").filter(m -> r.branch().equals(s(m, "from_branch")) && (wide || r.me().equals(s(m, "from_service"))));
    }

    private static JsonObject stageDetail(Req r) {
        String id = r.s("stage_id");
        boolean moved = TRANSFERRED.equals(id);
        Stream<JsonObject> ms = moved ? transferred(r) : scope(r).filter(m -> id.equals(s(m, "stage_id")));
        return o("lists", list(ms.map(m -> put(pick(m, "id=mem_id", "left=babyname", "right=tel", "age=birth", "tel",
                "last=last_contact", "from_public"), "promo_title", title("promo", s(m, "promo_id")), "ptime", ptime(m),
                "stage", title("stage", s(m, "stage_id")), "to_branch", moved ? branchTitle(s(m, "branch_id")) : ""))));
    }

    private static JsonObject changeStage(Req r) {
        String st = r.s("stage_id");
        if (title("stage", st).isEmpty()) {
            throw fail("请选择阶段");
        }
        List<String> ids = new ArrayList<>();
        r.arr("customs").forEach(e -> ids.add(e.getAsString()));
        if (ids.isEmpty()) {
            throw fail("请选择客户");
        }
        members(r.branch()).filter(m -> ids.contains(s(m, "mem_id"))).forEach(m -> m.addProperty("stage_id", st));
        return o("suc", "1");
    }

    private static JsonObject reassign(Req r) {
        JsonObject m = client(r);
        JsonObject u = need("users", r.s("service_id"), "顾问不存在");
        if (!is(u, "saler") || !s(u, "branch_id").equals(s(m, "branch_id"))) {
            throw fail("该用户不是本中心的顾问");
        }
        put(m, "service_id", s(u, "user_id"), "assigned_at", now(), "checked", "0", "from_public", "0",
                "public_deadline", D.format(LocalDate.now().plusDays(30)));
        return o("suc", "1");
    }

    private static JsonObject changeBranch(Req r) {
        JsonObject m = client(r);
        String to = r.s("to_branch_id");
        if (get("branches", to) == null || to.equals(s(m, "branch_id"))) {
            throw fail("请选择其他中心");
        }
        put(m, "from_branch", s(m, "branch_id"), "from_service", s(m, "service_id"), "branch_id", to, "service_id", "",
                "checked", "0");
        return o("suc", "1");
    }

    /** saler/seaside_list/: my clients falling into the public sea within 7 days, paged. */
    private static JsonObject seaside(Req r) {
        List<JsonObject> l = list(sea(r));
        int limit = (int) Math.max(1, num(r.s("limit"), 20));
        int page = (int) Math.max(1, num(r.s("page"), 1));
        int from = Math.min(l.size(), (page - 1) * limit);
        return o("max_page", Math.max(1, (l.size() + limit - 1) / limit), "lists", list(l.subList(from, Math.min(l.size(), from + limit))
                .stream().map(m -> put(pick(m, "mem_id", "babyname", "tel", "dService=assigned_at", "timelast=last_contact",
                        "from_public"), "promo_title", title("promo", s(m, "promo_id")), "ptime", ptime(m),
                        "stage", title("stage", s(m, "stage_id"))))));
    }

    /** topic_list/: a client's records, or (no mem_id) mine; start/end filter the add date. */
    private static JsonObject topics(Req r) {
        String mid = r.s("mem_id");
        LocalDate a = r.day("start", null);
        LocalDate b = r.day("end", null);
        return o("lists", list(all("topics").filter(t -> !"T".equals(s(t, "kind"))
                && (mid.isEmpty() ? r.me().equals(s(t, "user_id")) : mid.equals(s(t, "mem_id"))) && within(s(t, "addtime"), a, b))
                .sorted(newest("addtime", "topic_id")).map(Store::record)));
    }

    private static String tipTime(Req r) {
        LocalDateTime t = dt(r.s("tip_time"));
        if (t == null) {
            throw fail("请选择提醒时间");
        }
        return fmt(t);
    }

    /** A new stage sent with a record moves the client; any record counts as a contact. */
    private static void touch(Req r, JsonObject m) {
        if (!r.s("stage_id").isEmpty() && !title("stage", r.s("stage_id")).isEmpty()) {
            m.addProperty("stage_id", r.s("stage_id"));
        }
        m.addProperty("last_contact", now());
        if (r.me().equals(s(m, "service_id"))) {
            m.addProperty("checked", "1");
        }
    }

    private static JsonObject addTopic(Req r) {
        JsonObject m = client(r);
        boolean tip = "1".equals(r.s("tip"));
        String content = r.s("content");
        String tipTitle = tip ? (content.isEmpty() ? r.s("tip_title") : content) : "";
        String treat = tip ? r.s("i_treat_title") : content.isEmpty() ? r.s("i_treat_title") : content;
        String time = "";
        if (tip) {
            time = tipTime(r);
            if (dt(time).isBefore(LocalDateTime.now())) {
                throw fail("提醒时间不能早于当前时间");
            }
            if (tipTitle.isEmpty()) {
                throw fail("请填写提醒内容");
            }
        } else if (treat.isEmpty() && r.s("call_log").isEmpty()) {
            throw fail("请填写记录内容");
        }
        JsonObject t = insert("topics", o("kind", "S", "mem_id", s(m, "mem_id"), "user_id", r.me(), "class_id", r.s("class_id"),
                "classtitle", r.s("classtitle"), "stage_id", r.s("stage_id"), "tip", tip ? "1" : "0", "tip_time", time,
                "tip_title", tipTitle, "i_treat", treat.isEmpty() ? "0" : "1", "i_treat_title", treat,
                "i_treat_time", treat.isEmpty() ? "" : now(), "call_log", r.s("call_log"), "addtime", now()));
        touch(r, m);
        return o("suc", "1", "topic_id", s(t, "topic_id"));
    }

    /** topic_up/: edit a record; i_treat "1" marks the reminder handled (it leaves tip_list). */
    private static JsonObject updateTopic(Req r) {
        JsonObject t = need("topics", r.s("id"), "记录不存在");
        for (String k : new String[]{"class_id", "classtitle", "tip", "tip_title", "i_treat_title"}) {
            if (r.d.has(k)) {
                t.addProperty(k, r.s(k));
            }
        }
        if (is(t, "tip")) {
            t.addProperty("tip_time", r.d.has("tip_time") ? tipTime(r) : s(t, "tip_time"));
        }
        boolean treat = "1".equals(r.s("i_treat")) || !s(t, "i_treat_title").isEmpty();
        if (treat && !is(t, "i_treat")) {
            t.addProperty("i_treat_time", now());
        }
        t.addProperty("i_treat", treat ? "1" : "0");
        touch(r, need("members", s(t, "mem_id"), "客户不存在"));
        return o("suc", "1");
    }

    /** topic_add_spe/: 1 arrived at the centre, 2 keep contacting (deadline +30 days), 3 abandon to the public sea. */
    private static JsonObject special(Req r) {
        JsonObject m = client(r);
        int k = (int) num(r.s("special"), 0);
        if (k < 1 || k > 3) {
            throw fail("操作类型错误");
        }
        insert("topics", o("kind", "X", "special", k, "mem_id", s(m, "mem_id"), "user_id", r.me(), "i_treat", "1",
                "i_treat_title", SPECIAL[k], "i_treat_time", now(), "addtime", now()));
        m.addProperty("last_contact", now());
        if (k == 1) {
            m.addProperty("stage_id", ARRIVED_STAGE);
        } else if (k == 2) {
            m.addProperty("public_deadline", D.format(LocalDate.now().plusDays(30)));
        } else {
            put(m, "service_id", "", "public_deadline", "", "from_public", "0");
        }
        return o("suc", "1");
    }

    /** tip_list/: my pending reminders (today only, or all), grouped by day. */
    private static JsonObject tips(Req r) {
        LocalDate today = LocalDate.now();
        boolean onlyToday = "1".equals(r.s("today"));
        Map<String, List<JsonObject>> g = new TreeMap<>();
        myTopics(r).filter(t -> pendingTip(t) && !dkey(s(t, "tip_time")).isEmpty() && (!onlyToday || within(s(t, "tip_time"), today, today)))
                .sorted(by("tip_time")).forEach(t -> g.computeIfAbsent(dkey(s(t, "tip_time")), x -> new ArrayList<>()).add(record(t)));
        return o("lists", list(g.entrySet().stream().map(e -> o("sdate", e.getKey() + " " + week(e.getKey()), "lists", e.getValue()))));
    }

    private static JsonObject call(JsonObject c) {
        return pick(c, "call_id", "start_time", "stop_time", "length", "called", "callernum", "record_url", "mem_id", "callid");
    }

    private static String fyNumber(JsonObject u) {
        return s(obj(u, "feiyu"), "client_number");
    }

    /** A call from the VoIP cloud: its id becomes callid; client and user are found by phone and account. */
    static void addCall(JsonObject call) {
        JsonObject c = new JsonObject();
        call.entrySet().forEach(e -> c.addProperty(e.getKey(), s(call, e.getKey())));
        String callid = s(c, "callid").isEmpty() ? s(c, "call_id") : s(c, "callid");
        c.remove("call_id");
        String called = s(c, "called");
        if (s(c, "mem_id").isEmpty()) {
            c.addProperty("mem_id", all("members").filter(m -> !called.isEmpty() && (called.equals(s(m, "tel"))
                    || called.equals(s(m, "parents_tel")))).map(m -> s(m, "mem_id")).findFirst().orElse(""));
        }
        if (s(c, "user_id").isEmpty()) {
            c.addProperty("user_id", all("users").filter(u -> !s(c, "callernum").isEmpty() && s(c, "callernum").equals(fyNumber(u)))
                    .map(u -> s(u, "user_id")).findFirst().orElse(""));
        }
        String start = fmt(dt(s(c, "start_time")));
        put(c, "callid", callid, "start_time", start.isEmpty() ? now() : start, "stop_time", fmt(dt(s(c, "stop_time"))),
                "length", String.valueOf(num(s(c, "length"), 0)), "record_url", s(c, "record_url"));
        insert("calls", c);
    }

    /** record_add/: a call recording; joins the client's call that started within 10 minutes, else adds one. */
    private static JsonObject recordAdd(Req r) {
        JsonObject m = client(r);
        byte[] file = r.parts.get("file");
        if (file == null || file.length == 0) {
            throw fail("录音文件为空");
        }
        String fname = r.parts.containsKey("file.filename") ? new String(r.parts.get("file.filename")) : "";
        String url = save("record", fname.contains(".") ? fname.substring(fname.lastIndexOf('.')) : ".amr", file);
        LocalDateTime st = dt(r.s("start_time"));
        LocalDateTime sp = dt(r.s("stop_time"));
        LocalDateTime connected = r.s("length").matches("\\d{9,13}") ? dt(r.s("length")) : null;
        long length = connected != null && sp != null ? Math.max(0, Duration.between(connected, sp).getSeconds()) : num(r.s("length"), 0);
        JsonObject c = all("calls").filter(x -> s(m, "mem_id").equals(s(x, "mem_id")) && s(x, "record_url").isEmpty()
                && st != null && dt(s(x, "start_time")) != null
                && Math.abs(Duration.between(dt(s(x, "start_time")), st).toMinutes()) <= 10).findFirst().orElse(null);
        if (c == null) {
            c = insert("calls", o("mem_id", s(m, "mem_id"), "user_id", r.me(), "callid", "", "called", r.s("called"),
                    "callernum", fyNumber(r.me)));
        }
        put(c, "start_time", st == null ? now() : fmt(st), "stop_time", sp == null ? now() : fmt(sp), "length", length,
                "record_url", url);
        return o("suc", "1");
    }
}
