/*
 * Part of the replacement server (see StubServer): the teacher's CRM endpoints (dashboard, courses and
 * attendance, reviews and lesson photos, lesson records, timetable with leave and transfer requests,
 * students, visit records, referrals and renewals).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stubserver.Store.*;

final class CrmTeacher {
    /** Stages from "已到店" (arrived at the centre) on. */
    private static final Set<String> ARRIVED = Set.of("4", "5", "6");

    private CrmTeacher() {
    }

    static void register(Map<String, Api> m) {
        m.put("teacher_homepage", CrmTeacher::home);
        m.put("calendar", CrmTeacher::calendar);
        m.put("mark", r -> {
            JsonObject l = need("lessons", r.s("lesson_id"), "上课记录不存在");
            long sign = num(r.s("sign"), 0);
            if (sign < 1 || sign > 5) {
                throw fail("请选择签到状态");
            }
            l.addProperty("sign", String.valueOf(sign));
            return o("suc", "1");
        });
        m.put("lesson_photo_list", CrmTeacher::photos);
        m.put("lesson_photo_add", r -> {
            JsonObject c = calOf(r);
            if (r.s("url").isEmpty()) {
                throw fail("图片地址为空");
            }
            JsonObject p = insert("photos", o("cal_id", s(c, "cal_id"), "url", r.s("url"), "width", r.s("width"),
                    "height", r.s("height"), "user_id", r.me(), "addtime", now()));
            return o("suc", "1", "pho_id", s(p, "pho_id"));
        });
        m.put("stu_comment_add", r -> {
            JsonObject l = lessonOf(calOf(r), r.s("mid"));
            if (r.s("comment").isEmpty()) {
                throw fail("请填写点评内容");
            }
            put(l, "cont", r.s("comment"), "comment", "1", "photo_ids", r.arr("url_ids"));
            return o("suc", "1");
        });
        m.put("lesson_info_add", r -> {
            calOf(r).addProperty("content", r.s("content"));
            return o("suc", "1");
        });
        m.put("lesson_info_get", r -> {
            JsonObject c = calOf(r);
            return o("cont", s(c, "content"), "urls", list(photosOf(c).map(p -> pick(p, "pho_id", "url", "width", "height"))));
        });
        m.put("teacher", CrmTeacher::timetable);
        m.put("cal_apply_add", CrmTeacher::apply);
        m.put("cal_apply_list", CrmTeacher::candidates);
        m.put("lesson_apply_list", CrmTeacher::applies);
        m.put("lesson_apply_up", r -> {
            JsonObject a = need("applies", r.s("apply_id"), "申请不存在");
            a.addProperty("state", "1");
            effect(a);
            return o("suc", "1");
        });
        m.put("teacher_stu_list", CrmTeacher::students);
        m.put("teacher_stu_detail", CrmTeacher::student);
        m.put("avadar_up", r -> {
            JsonObject st = need("members", r.s("mem_id"), "学员不存在");
            if (r.s("url").isEmpty()) {
                throw fail("头像地址为空");
            }
            st.addProperty("headimage", r.s("url"));
            return o("suc", "1");
        });
        m.put("teacher_topic_type", r -> o("type_list", dictAs("record_type", "type_id=id", "type_title=title")));
        m.put("teacher_record_add", CrmTeacher::addRecord);
        m.put("teacher_record_detail", r -> o("topic", teacherRecord(all("topics").filter(t -> "T".equals(s(t, "kind"))
                && r.s("topic_id").equals(s(t, "topic_id"))).findFirst().orElseThrow(() -> fail("记录不存在")))));
        m.put("teacher_record_list", CrmTeacher::records);
        m.put("teacher_introduce_list", r -> o("lists", list(referred(r.branch(), "1".equals(r.s("is_all")) ? null : teacher(r))
                .map(x -> put(pick(x, "mem_id", "mem_name=babyname", "add_date=addtime", "last_date=last_contact"),
                        "introduce_name", s(get("members", s(x, "introducer")), "babyname"),
                        "stage", title("stage", s(x, "stage_id")), "service_name", uname(s(x, "service_id")))))));
        m.put("teacher_contract_stat", r -> {
            // No teacher_id at all (the "all contracts" views) = the centre's for managers; "" = mine.
            String t = !r.s("teacher_id").isEmpty() ? r.s("teacher_id") : r.role("teacher")
                    && (r.d.has("teacher_id") || !r.role("teacher_manager") && !r.role("ceo")) ? r.me() : null;
            return o("lists", list(renewals(r.branch(), t, CrmManager.range(r)).stream().map(k -> {
                JsonObject st = get("members", s(k, "mem_id"));
                return put(pick(k, "mem_id", "contract_id", "contract_price=server_price", "contract_ks=hours",
                        "contract_addtime=addtime"), "mem_name", s(st, "babyname"), "mem_tel", s(st, "tel"),
                        "mem_service", uname(s(st, "service_id")));
            })));
        });
        m.put("teacher_stat_list", r -> {
            LocalDate[] p = CrmManager.range(r);
            return o("lists", list(staff(r.branch(), "teacher").map(u -> stat(r.branch(), s(u, "user_id"), p))));
        });
    }

    /** teacher_id of the request, else me. */
    private static String teacher(Req r) {
        return r.s("teacher_id").isEmpty() ? r.me() : r.s("teacher_id");
    }

    private static Stream<JsonObject> myCals(Req r, LocalDate a, LocalDate b) {
        return cals(c -> r.me().equals(s(c, "teacher_id")) && within(s(c, "sdate"), a, b));
    }

    /** A cal by cal_id, or by "post" (the web page's token: a cal id, or JSON with cal_id). */
    private static JsonObject calOf(Req r) {
        String id = r.s("cal_id");
        if (id.isEmpty()) {
            String post = r.s("post");
            try {
                JsonElement e = new JsonParser().parse(post);
                id = e.isJsonObject() ? s(e.getAsJsonObject(), "cal_id") : e.getAsString();
            } catch (RuntimeException e) {
                id = post;
            }
        }
        return need("cals", id, "课节不存在");
    }

    private static JsonObject lessonOf(JsonObject c, String mid) {
        return lessons(c).filter(l -> mid.equals(s(l, "mem_id"))).findFirst().orElseThrow(() -> fail("学员不在该课节"));
    }

    private static Stream<JsonObject> photosOf(JsonObject c) {
        return all("photos").filter(p -> s(c, "cal_id").equals(s(p, "cal_id")));
    }

    /** Requests the teacher sees: all of the centre for managers, else those on or into the teacher's cals. */
    private static Stream<JsonObject> myApplies(Req r) {
        boolean wide = r.role("ceo") || r.role("teacher_manager");
        return all("applies").filter(a -> {
            JsonObject f = get("cals", s(a, "from_cal_id"));
            JsonObject t = get("cals", s(a, "cal_id"));
            return wide ? r.branch().equals(s(f, "branch_id")) : r.me().equals(s(f, "teacher_id")) || r.me().equals(s(t, "teacher_id"));
        });
    }

    private static JsonObject home(Req r) {
        LocalDate day = r.day("start", LocalDate.now());
        List<JsonObject> cs = list(myCals(r, day, day));
        List<JsonObject> ls = list(cs.stream().flatMap(Store::lessons));
        long pending = myApplies(r).filter(a -> !is(a, "state")).count();
        return o("kc_sum", cs.size(), "xk_should", ls.size(), "xk_had", ls.stream().filter(l -> !"0".equals(s(l, "sign"))).count(),
                "kp_should", ls.stream().filter(Store::attended).count(), "kp_had", ls.stream().filter(l -> is(l, "comment")).count(),
                "is_apply", pending > 0 ? "1" : "0", "apply_sum", pending,
                "is_qd", cs.stream().anyMatch(c -> started(c) && lessons(c).anyMatch(l -> "0".equals(s(l, "sign")))) ? "1" : "0");
    }

    private static boolean needsReview(JsonObject l) {
        return attended(l) && !is(l, "comment");
    }

    /** ReviewsLessonModel with the given students. */
    private static JsonObject reviewLesson(JsonObject c, Predicate<JsonObject> shown) {
        List<JsonObject> ls = list(lessons(c));
        return put(calBase(c), "photo_num", photosOf(c).count(), "comment_need", ls.stream().filter(CrmTeacher::needsReview).count(),
                "qd_need", ls.stream().filter(l -> "0".equals(s(l, "sign"))).count(),
                "lists", list(ls.stream().filter(shown).map(l -> {
                    JsonObject st = get("members", s(l, "mem_id"));
                    return put(pick(l, "mid=mem_id", "sign", "cal_id", "comment", "lesson_id"), "babyname", s(st, "babyname"), "tel", s(st, "tel"));
                })));
    }

    /** calendar/: type 2 = my cals grouped by day; type 1 = flat, only students awaiting a review. */
    private static JsonObject calendar(Req r) {
        LocalDate t = LocalDate.now();
        List<JsonObject> cs = list(myCals(r, r.day("start", t.minusDays(14)), r.day("end", t.plusDays(3))));
        long need = cs.stream().flatMap(Store::lessons).filter(CrmTeacher::needsReview).count();
        if ("2".equals(r.s("type"))) {
            Map<String, List<JsonObject>> g = new LinkedHashMap<>();
            cs.forEach(c -> g.computeIfAbsent(s(c, "sdate"), x -> new ArrayList<>()).add(reviewLesson(c, l -> true)));
            return o("cal_comment_need", need, "lists", list(g.entrySet().stream().map(e -> o("selected", "0", "dated", e.getKey(),
                    "today", e.getKey().equals(D.format(t)) ? "1" : "0", "lists", e.getValue()))));
        }
        return o("cal_comment_need", need, "lists", list(cs.stream().map(c -> reviewLesson(c, CrmTeacher::needsReview))
                .filter(x -> x.getAsJsonArray("lists").size() > 0)));
    }

    /** lesson_photo_list/: the cal's photos, the student's chosen ones, this and the previous review. */
    private static JsonObject photos(Req r) {
        JsonObject c = calOf(r);
        String mid = r.s("mid");
        JsonObject l = lessonOf(c, mid);
        Set<String> chosen = new java.util.HashSet<>();
        JsonElement ids = l.get("photo_ids");
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(e -> chosen.add(e.getAsString()));
        }
        String at = s(c, "sdate") + s(c, "stime");
        String last = all("lessons").filter(x -> mid.equals(s(x, "mem_id")) && !s(x, "cont").isEmpty() && cal(x) != null
                && (s(cal(x), "sdate") + s(cal(x), "stime")).compareTo(at) < 0)
                .max(Comparator.comparing(x -> s(cal(x), "sdate") + s(cal(x), "stime"))).map(x -> s(x, "cont")).orElse("");
        List<JsonObject> ps = list(photosOf(c));
        return o("date", s(c, "sdate"), "stime", s(c, "stime"), "title", s(c, "class_title"), "pic_sum", ps.size(),
                "com_sum", lessons(c).filter(x -> is(x, "comment")).count(), "last_com", last, "this_com", s(l, "cont"),
                "urls", list(ps.stream().map(p -> pick(p, "pho_id", "url"))),
                "my_urls", list(ps.stream().filter(p -> chosen.contains(s(p, "pho_id"))).map(p -> pick(p, "pho_id", "url"))));
    }

    /** teacher/: my timetable (default this week) with each cal's students. */
    private static JsonObject timetable(Req r) {
        LocalDate a = r.day("start", LocalDate.now().with(DayOfWeek.MONDAY));
        LocalDate b = r.day("end", a.plusDays(6));
        return o("start", D.format(a), "end", D.format(b), "tip", "", "apply_num", myApplies(r).filter(x -> !is(x, "state")).count(),
                "lists", list(myCals(r, a, b).map(c -> put(calBase(c), "lists", list(lessons(c).map(l -> put(pick(l, "mid=mem_id",
                        "sign", "cal_id"), "babyname", memName(l), "can_apply", canApply(c, l) ? "1" : "0")))))));
    }

    private static JsonObject applied(String cal, String mem) {
        return all("applies").filter(a -> cal.equals(s(a, "from_cal_id")) && mem.equals(s(a, "mem_id"))).findFirst().orElse(null);
    }

    private static boolean canApply(JsonObject c, JsonObject l) {
        return !started(c) && "0".equals(s(l, "sign")) && applied(s(c, "cal_id"), s(l, "mem_id")) == null;
    }

    /** cal_apply_add/: a leave (no cal_id) or a transfer; it takes effect at once and waits for confirmation. */
    private static JsonObject apply(Req r) {
        JsonObject from = need("cals", r.s("from_cal_id"), "课节不存在");
        JsonObject l = lessonOf(from, r.s("mem_id"));
        if (started(from)) {
            throw fail("课程已开始，不能再申请");
        }
        if (applied(s(from, "cal_id"), s(l, "mem_id")) != null) {
            throw fail("该学员已提交过申请");
        }
        String to = r.s("cal_id");
        if (to.isEmpty() && r.s("reason").isEmpty()) {
            throw fail("请填写请假原因");
        }
        if (!to.isEmpty()) {
            JsonObject c = need("cals", to, "目标课节不存在");
            if (started(c) || to.equals(s(from, "cal_id")) || lessons(c).anyMatch(x -> s(l, "mem_id").equals(s(x, "mem_id")))) {
                throw fail("不能调到该课节");
            }
        }
        effect(insert("applies", o("type", to.isEmpty() ? "1" : "2", "mem_id", s(l, "mem_id"), "from_cal_id", s(from, "cal_id"),
                "cal_id", to, "reason", r.s("reason"), "state", "0", "created", now(), "user_id", r.me())));
        return o("suc", "1");
    }

    /** A request's effect, once: a leave marks the lesson 4 (请假), a transfer moves the student to cal_id. */
    private static void effect(JsonObject a) {
        if (is(a, "done")) {
            return;
        }
        a.addProperty("done", "1");
        lessons(get("cals", s(a, "from_cal_id"))).filter(l -> s(a, "mem_id").equals(s(l, "mem_id"))).findFirst().ifPresent(l -> {
            if ("1".equals(s(a, "type"))) {
                l.addProperty("sign", "4");
            } else {
                put(l, "cal_id", s(a, "cal_id"), "sign", "0", "comment", "0", "cont", "");
            }
        });
    }

    /** cal_apply_list/: cals not yet started that the student could move to; same course first. */
    private static JsonObject candidates(Req r) {
        JsonObject from = need("cals", r.s("from_cal_id"), "课节不存在");
        String mid = r.s("mem_id");
        String tip = started(from) ? "课程已开始，不能调课" : applied(s(from, "cal_id"), mid) != null ? "该学员已提交过申请"
                : lessons(from).noneMatch(l -> mid.equals(s(l, "mem_id"))) ? "学员不在该课节" : "";
        List<JsonObject> free = list(cals(c -> s(from, "branch_id").equals(s(c, "branch_id")) && !started(c)
                && !s(c, "cal_id").equals(s(from, "cal_id")) && lessons(c).noneMatch(l -> mid.equals(s(l, "mem_id")))));
        Predicate<JsonObject> same = c -> s(c, "kc_id").equals(s(from, "kc_id"));
        return o("can_apply", tip.isEmpty() ? "1" : "0", "tip", tip, "recommend", list(free.stream().filter(same).map(Store::calBase)),
                "others", list(free.stream().filter(same.negate()).map(Store::calBase)));
    }

    /** OperateLessonModel ("" fields for none). */
    private static JsonObject op(JsonObject c) {
        return put(pick(c, "idate=sdate", "cal_id", "stime", "class_title", "classroom", "kc_title"), "teacher", uname(s(c, "teacher_id")));
    }

    /** lesson_apply_list/: type 0 = pending requests; type 1 = those made in [start, end]. */
    private static JsonObject applies(Req r) {
        boolean pending = !"1".equals(r.s("type"));
        LocalDate a = r.day("start", null);
        LocalDate b = r.day("end", null);
        return o("lists", list(myApplies(r).filter(x -> pending ? !is(x, "state") : within(s(x, "created"), a, b))
                .sorted(newest("created", "apply_id")).map(x -> {
                    JsonObject st = get("members", s(x, "mem_id"));
                    return put(pick(x, "apply_id", "type", "cal_id", "state", "reason", "from_cal_id", "created", "mid=mem_id"),
                            "tel", s(st, "tel"), "babyname", s(st, "babyname"), "ibranch", s(st, "branch_id"), "iteacher", uname(s(x, "user_id")),
                            "from_cal", op(get("cals", s(x, "from_cal_id"))), "cal", op(get("cals", s(x, "cal_id"))));
                })));
    }

    /** Students with a lesson in the teacher's cals; teacher null = every student of the centre. */
    private static Stream<JsonObject> studentsOf(String branch, String teacher) {
        Set<String> ids = all("lessons").filter(l -> teacher == null || teacher.equals(s(cal(l), "teacher_id")))
                .map(l -> s(l, "mem_id")).collect(Collectors.toSet());
        if (teacher == null) {
            contracts().forEach(k -> ids.add(s(k, "mem_id")));
        }
        return members(branch).filter(m -> ids.contains(s(m, "mem_id")));
    }

    /** ContratModel: hours bought (folded contracts aside), used (taken, absent and leave) and left. */
    private static JsonObject hours(JsonObject m) {
        String id = s(m, "mem_id");
        long con = (long) contracts().filter(k -> id.equals(s(k, "mem_id")) && !is(k, "folded")).mapToDouble(k -> dbl(s(k, "hours"))).sum();
        List<JsonObject> ls = list(all("lessons").filter(l -> id.equals(s(l, "mem_id"))));
        long leave = ls.stream().filter(l -> "4".equals(s(l, "sign"))).count();
        long have = ls.stream().filter(l -> Set.of("1", "2", "3", "5").contains(s(l, "sign"))).count() + leave;
        return o("con_ks", con, "have_ks", have, "rest_ks", con - have, "leave_times", leave, "is_renew", con - have <= 10 ? "1" : "0",
                "renew_time", "", "is_call", s(m, "tel").isEmpty() ? "0" : "1");
    }

    private static JsonObject students(Req r) {
        String t = "1".equals(r.s("is_all")) ? null : teacher(r);
        return o("stat", stat(r.branch(), t, CrmManager.range(r)), "student_list", list(studentsOf(r.branch(), t).map(m -> {
            JsonObject ks = hours(m);
            long rest = num(s(ks, "rest_ks"), 0);
            String cls = all("lessons").filter(l -> s(m, "mem_id").equals(s(l, "mem_id"))).map(Store::cal).filter(Objects::nonNull)
                    .max(Comparator.comparing(c -> s(c, "sdate"))).map(c -> s(c, "class_title")).orElse("");
            return o("mem_id", s(m, "mem_id"), "mem_name", s(m, "babyname"), "tel", s(m, "tel"), "rest_ks", rest,
                    "is_call", s(m, "tel").isEmpty() ? "0" : "1", "class_name", cls, "mem_logo", s(m, "headimage"),
                    "time_last", num(s(ks, "con_ks"), 0) > 0 && rest <= 10 ? "约" + Math.max(0, rest) + "周" : "");
        })));
    }

    private static JsonObject student(Req r) {
        JsonObject m = need("members", r.s("mem_id"), "学员不存在");
        String id = s(m, "mem_id");
        JsonObject topic = all("topics").filter(t -> "T".equals(s(t, "kind")) && id.equals(s(t, "mem_id")))
                .sorted(newest("addtime", "topic_id")).findFirst().map(Store::teacherRecord).orElse(teacherRecord(new JsonObject()));
        return o("name", s(m, "babyname"), "tel", s(m, "tel"), "mem_id", id, "headimage", s(m, "headimage"), "topic_detail", topic,
                "contract_info", hours(m), "introduce_list", list(members(s(m, "branch_id")).filter(x -> id.equals(s(x, "introducer")))
                        .map(Store::info)));
    }

    private static JsonObject addRecord(Req r) {
        JsonObject m = need("members", r.s("mem_id"), "学员不存在");
        if (title("record_type", r.s("type_id")).isEmpty()) {
            throw fail("请选择记录类型");
        }
        if (r.s("cont").isEmpty()) {
            throw fail("请填写记录内容");
        }
        JsonObject t = insert("topics", o("kind", "T", "mem_id", s(m, "mem_id"), "user_id", r.me(), "type_id", r.s("type_id"),
                "wish_id", r.s("wish_id"), "cont", r.s("cont"), "urls", r.arr("urls"), "addtime", now()));
        return o("suc", "1", "topic_id", s(t, "topic_id"));
    }

    /** teacher_record_list/: visit records of a student, of the centre (is_all 1) or of a teacher, in [start, end]. */
    private static JsonObject records(Req r) {
        String mid = r.s("mem_id");
        boolean wide = "1".equals(r.s("is_all"));
        String t = teacher(r);
        LocalDate a = r.day("start", null);
        LocalDate b = r.day("end", null);
        return o("topic_list", list(all("topics").filter(x -> "T".equals(s(x, "kind")) && within(s(x, "addtime"), a, b)
                && (!mid.isEmpty() ? mid.equals(s(x, "mem_id"))
                : wide ? r.branch().equals(s(get("members", s(x, "mem_id")), "branch_id")) : t.equals(s(x, "user_id"))))
                .sorted(newest("addtime", "topic_id")).map(Store::teacherRecord)));
    }

    /** Referred clients: introduced by the teacher's students or registered by the teacher; teacher null = all. */
    private static Stream<JsonObject> referred(String branch, String teacher) {
        Set<String> own = teacher == null ? Set.of() : studentsOf(branch, teacher).map(m -> s(m, "mem_id")).collect(Collectors.toSet());
        return members(branch).filter(m -> !s(m, "introducer").isEmpty()
                && (teacher == null || own.contains(s(m, "introducer")) || teacher.equals(s(m, "added_by"))))
                .sorted(newest("addtime", "mem_id"));
    }

    /** Renewal contracts credited to the teacher (null = the centre's) in p. */
    private static List<JsonObject> renewals(String branch, String teacher, LocalDate[] p) {
        return list(contracts().filter(k -> "renew".equals(s(k, "kind")) && within(s(k, "addtime"), p[0], p[1])
                && (teacher == null ? branch.equals(s(get("members", s(k, "mem_id")), "branch_id")) : teacher.equals(s(k, "teacher_id"))))
                .sorted(newest("addtime", "contract_id")));
    }

    /** TeacherRenewStatisticsModel: renewals, and referrals with how many arrived and signed. */
    private static JsonObject stat(String branch, String teacher, LocalDate[] p) {
        List<JsonObject> renew = renewals(branch, teacher, p);
        List<JsonObject> refs = list(referred(branch, teacher).filter(m -> within(s(m, "addtime"), p[0], p[1])));
        return o("teacher_id", teacher == null ? "" : teacher, "teacher_name", teacher == null ? "" : uname(teacher),
                "renew_money", sum(renew, "server_price"), "renew_num", renew.size(), "refer_num", refs.size(),
                "arrive_num", refs.stream().filter(m -> ARRIVED.contains(s(m, "stage_id"))).count(),
                "sign_num", refs.stream().filter(Store::isStudent).count());
    }
}
