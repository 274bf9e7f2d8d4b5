/*
 * Part of the replacement server (see StubServer): contracts (sign records, proofing, one consultant's
 * contracts and their deletion) and the manager's statistics over consultants and teachers.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import static stubserver.Store.*;

final class CrmManager {
    private CrmManager() {
    }

    static void register(Map<String, Api> m) {
        m.put("contract_money", r -> r.s("cc_id").isEmpty() ? signRecord(r) : salerContracts(r));
        m.put("contract_money_del", r -> {
            r.require("ceo", "saler_manager");
            contracts().filter(k -> r.s("money_id").equals(s(k, "contract_id"))).findFirst()
                    .orElseThrow(() -> fail("合同不存在")).addProperty("deleted", "1");
            return o("suc", "1");
        });
        m.put("saler/contract_check", CrmManager::proofing);
        m.put("sales_statistic", CrmManager::sales);
        m.put("affairs_statistic", CrmManager::affairs);
        m.put("teacher_manager/teacher_detail", CrmManager::teacherDetail);
        m.put("teacher_manager/teacher_list", r -> {
            r.require("ceo", "teacher_manager");
            return o("lists", list(staff(r.branch(), "teacher").map(u -> pick(u, "teacher_id=user_id", "title=name"))));
        });
        m.put("teacher_manager/cal_list", r -> {
            r.require("ceo", "teacher_manager");
            LocalDate[] p = range(r);
            String t = r.s("teacher_id");
            return o("lists", list(cals(c -> r.branch().equals(s(c, "branch_id")) && (t.isEmpty() || t.equals(s(c, "teacher_id")))
                    && within(s(c, "sdate"), p[0], p[1])).map(Store::signClass)));
        });
        m.put("teacher_manager/lesson_list", r -> {
            r.require("ceo", "teacher_manager");
            JsonObject c = need("cals", r.s("cal_id"), "课节不存在");
            return o("cal", signClass(c), "lists", list(lessons(c).map(l -> put(pick(l, "cal_id", "lesson_id", "cont", "mem_id", "sign"),
                    "babyname", memName(l)))));
        });
    }

    /** start/end of the request, defaulting to the statistics period. */
    static LocalDate[] range(Req r) {
        LocalDate[] p = period();
        return new LocalDate[]{r.day("start", p[0]), r.day("end", p[1])};
    }

    private static List<JsonObject> signed(String saler, LocalDate[] p) {
        return list(contracts().filter(k -> saler.equals(s(k, "saler_id")) && within(s(k, "addtime"), p[0], p[1]))
                .sorted(newest("addtime", "contract_id")));
    }

    /** contract_money/ without cc_id: my sign records; state is the payment (2 WeChat, 1 offline, 0 unpaid). */
    private static JsonObject signRecord(Req r) {
        List<JsonObject> l = signed(r.me(), range(r));
        return o("total", sum(l, "server_price"), "lists", list(l.stream().map(k -> put(pick(k, "time=addtime",
                "money=server_price", "state=pay_state", "money_id=contract_id"), "name", memName(k)))));
    }

    /** contract_money/ with cc_id: one consultant's contracts, as entered and as actually signed (state 0 = folded). */
    private static JsonObject salerContracts(Req r) {
        r.require("ceo", "saler_manager");
        JsonObject u = need("users", r.s("cc_id"), "顾问不存在");
        LocalDate[] p = range(r);
        List<JsonObject> l = signed(s(u, "user_id"), p);
        return o("name", s(u, "name"), "start", D.format(p[0]), "end", D.format(p[1]), "total", sum(l, "server_price"),
                "baice_total", sum(l, "baice_price"), "lists", money(l, "server_price"), "baice_lists", money(l, "baice_price"));
    }

    private static List<JsonObject> money(List<JsonObject> l, String k) {
        return list(l.stream().map(c -> put(pick(c, "time=addtime", "money_id=contract_id", "money=" + k),
                "name", memName(c), "state", is(c, "folded") ? "0" : "1")));
    }

    /** saler/contract_check/: my contracts not yet proofed, grouped by day, newest first. */
    private static JsonObject proofing(Req r) {
        Map<String, List<JsonObject>> g = new TreeMap<>(Comparator.reverseOrder());
        List<JsonObject> l = list(contracts().filter(k -> r.me().equals(s(k, "saler_id")) && !is(k, "checked")));
        l.forEach(k -> g.computeIfAbsent(dkey(s(k, "addtime")), x -> new ArrayList<>())
                .add(put(pick(k, "mem_id", "server_price", "baice_price"), "babyname", memName(k))));
        return o("num", l.size(), "lists", list(g.entrySet().stream().map(e -> o("dated", e.getKey(), "lists", e.getValue()))));
    }

    private static JsonObject sales(Req r) {
        r.require("ceo", "saler_manager");
        LocalDate[] p = range(r);
        List<JsonObject> l = list(staff(r.branch(), "saler").map(u -> {
            List<JsonObject> k = signed(s(u, "user_id"), p);
            return o("cc_id", s(u, "user_id"), "name", s(u, "name"), "sum", sum(k, "server_price"), "baice_sum", sum(k, "baice_price"));
        }));
        return o("total", sum(l, "sum"), "baice_total", sum(l, "baice_sum"), "lists", l);
    }

    /** Lessons in the teacher's cals dated in p. */
    private static Stream<JsonObject> taught(String teacher, LocalDate[] p) {
        return all("lessons").filter(l -> {
            JsonObject c = cal(l);
            return teacher.equals(s(c, "teacher_id")) && within(s(c, "sdate"), p[0], p[1]);
        });
    }

    /** xksum = lessons taken (sign 1-3), kpsum = reviews written. */
    private static JsonObject figures(List<JsonObject> ls) {
        return o("xksum", ls.stream().filter(Store::attended).count(), "kpsum", ls.stream().filter(l -> is(l, "comment")).count());
    }

    private static JsonObject affairs(Req r) {
        r.require("ceo", "teacher_manager");
        LocalDate[] p = range(r);
        List<JsonObject> l = list(staff(r.branch(), "teacher").map(u -> put(figures(list(taught(s(u, "user_id"), p))),
                "cc_id", s(u, "user_id"), "name", s(u, "name"))));
        return o("xksum", sum(l, "xksum"), "kpsum", sum(l, "kpsum"), "lists", l);
    }

    private static JsonObject teacherDetail(Req r) {
        r.require("ceo", "teacher_manager");
        JsonObject u = need("users", r.s("cc_id"), "老师不存在");
        LocalDate[] p = range(r);
        List<JsonObject> ls = list(taught(s(u, "user_id"), p));
        Map<String, List<JsonObject>> months = new TreeMap<>();
        ls.forEach(l -> months.computeIfAbsent(s(cal(l), "sdate").substring(0, 7), x -> new ArrayList<>()).add(l));
        return put(figures(ls), "name", s(u, "name"), "cc_id", s(u, "user_id"), "start", D.format(p[0]), "end", D.format(p[1]),
                "lists", list(months.entrySet().stream().map(e -> put(figures(e.getValue()), "name", s(u, "name"),
                        "time", e.getKey().substring(0, 4) + "年" + Integer.parseInt(e.getKey().substring(5)) + "月"))));
    }
}
