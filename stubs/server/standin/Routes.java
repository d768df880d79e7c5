// Stand-in for the school server: the rules of every route, for tests and the start command.
// Every answer is computed from SchoolServer's tables and the request; what the app sends is stored there.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import standin.SchoolServer.Req;

final class Routes {

    /** Answer for a 200 with an empty body. */
    static final Object EMPTY = new Object();

    // sg_classroom_forum.type
    static final String NOTICE = "1", TASK = "2", BRAIN = "3";
    // sg_paper.type
    static final String TEST = "1", QUESTIONNAIRE = "2";
    // sg_question.type of a free-text question; any other type is a choice among its options
    static final String ESSAY = "问答";
    // sg_classroom_sign.type is an index into 已签到, 缺勤, 事假, 病假, 迟到, 早退
    static final int SIGN_STATES = 6;
    // sg_assets.image: an icon in the app's assets (loaded from the APK, not over http)
    static final String ASSET_ICON = "logo/logo/file.png";

    static final String STUDENT = "sg_classes_student", USER = "sg_user", COHORT = "sg_classes",
            COURSE = "sg_class", CLASSROOM = "sg_classroom", SECTION = "sg_class_section", ASSETS = "sg_assets",
            FORUM = "sg_classroom_forum", ATTACHMENT = "sg_classroom_forum_accets", LOOK = "sg_classroom_forum_look",
            REPLY = "sg_classroom_forum_notepad", PAPER = "sg_paper", QUESTION = "sg_question",
            OPTION = "sg_question_option", ANSWER = "sg_question_notepad", MODE = "sg_classroom_sign_mode",
            SIGN = "sg_classroom_sign", DICT = "sg_dict", BUILD = "sg_app_build", LOG = "sg_log";

    private static final Pattern ID_CONDITION = Pattern.compile("\\s*id\\s*=\\s*(\\d+)\\s*");

    private final SchoolServer server;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private int uploadCount;

    Routes(SchoolServer server) {
        this.server = server;
        on("User/login", r -> login(r, STUDENT));
        on("User/loginAdmin", r -> login(r, USER));
        on("User/getUserInfo", r -> userInfo(student(r)));
        on("User/getUserInfoAdmin", r -> userInfo(teacher(r)));
        on("User/changePassword", r -> changePassword(r, student(r)));
        on("User/changePasswordAdmin", r -> changePassword(r, teacher(r)));
        on("User/setUser", this::setUser);
        on("User/experience", this::experience);
        on("Home/index", r -> homeIndex(student(r), STUDENT));
        on("Adminhome/index", r -> homeIndex(teacher(r), USER));
        on("classroom/detail", r -> classroomDetail(r, student(r)));
        on("classroom/detailAdmin", r -> classroomDetail(r, teacher(r)));
        on("classroom/detailAll", this::detailAll);
        on("classroom/detailAllCount", this::detailAll);
        on("sign/add", this::signAdd);
        on("sign/getSignRecord", this::signRecord);
        on("Adminsign/add", this::sessionAdd);
        on("Adminsign/getme", this::sessionGetme);
        on("Adminsign/stop", this::sessionStop);
        on("Adminsign/getList", this::sessionList);
        on("Adminsign/getListUser", this::sessionListUser);
        on("Adminsign/adminAdd", this::sessionAdminAdd);
        on("table/get", this::tableGet);
        on("section/getSectionOne", r -> sorted(where(SECTION, "class_id", r.p("class_id"),
                "parent_id", r.p("parent_id").isEmpty() ? "0" : r.p("parent_id")), BY_SORT));
        on("section/getSection", r -> sorted(where(SECTION, "class_id", r.p("class_id")), BY_SORT));
        on("section/getListAssetsOne", this::assets);
        on("classroomforum/get", this::forumGet);
        on("classroomforum/getLook", r -> looked(r, true));
        on("classroomforum/getNoLook", r -> looked(r, false));
        on("Classroomforumnotepad/detail", this::replies);
        on("Classroomforumnotepad/adds", this::replyAdd);
        on("Classroomforumnotepad/add", this::replyAdd);
        on("paper/getQuestion", this::questions);
        on("paper/submitPaper", this::submitPaper);
        on("releasecheck/check", r -> sorted(server.rows(BUILD), Comparator.comparingLong(
                (Map<String, String> m) -> num(m.get("version_code"))).reversed()).stream().findFirst().orElse(null));
        routes.put("admin/build/addLog", r -> ok(insert(LOG, "log", r.p("log"), "credate", SchoolServer.now()).get("id")));
    }

    private void on(String route, Function<Req, Object> rule) {
        routes.put("appstudent/" + route, rule);
    }

    /** The answer to serialise, or EMPTY (any other route under /edu/public/). */
    Object answer(Req r) {
        Function<Req, Object> rule = routes.get(r.route);
        if (rule == null) {
            if (!r.route.isEmpty()) System.err.println("school server stand-in: no route " + r.route);
            return EMPTY;
        }
        return rule.apply(r);
    }

    // ---- users ----

    private Object login(Req r, String table) {
        Map<String, String> row = r.p("username").isEmpty() ? null : first(table, "username", r.p("username"));
        if (row == null || !r.p("password").equals(row.get("password"))) return fail("账号或密码错误");
        return ok(obj(row));
    }

    private Object userInfo(Map<String, String> row) {
        return row == null ? fail("用户不存在") : ok(obj(row));
    }

    private Object changePassword(Req r, Map<String, String> row) {
        if (row == null) return fail("用户不存在");
        if (!r.p("oldPwd").equals(row.get("password"))) return fail("原密码错误");
        if (r.p("newPwd").isEmpty()) return fail("新密码不能为空");
        row.put("password", r.p("newPwd"));
        row.put("upddate", SchoolServer.now());
        return ok("修改密码成功");
    }

    /** Any file part becomes the token user's avatar under a new name in data/upload/avatar/. */
    private Object setUser(Req r) {
        Map<String, String> u = user(r);
        if (u == null) return fail("用户不存在");
        if (r.files.isEmpty()) return fail("没有上传文件");
        String key = r.files.keySet().iterator().next();
        String fileName = r.fileNames.get(key);
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".png";
        String name = "avatar/" + u.get("id") + "_" + System.currentTimeMillis() + "_" + (++uploadCount) + ext;
        server.uploads.put(name, r.files.get(key));
        u.put("image", name);
        u.put("upddate", SchoolServer.now());
        return ok(name);
    }

    private Object experience(Req r) {
        Map<String, String> s = student(r);
        if (s == null) return fail("用户不存在");
        s.put("experience", String.valueOf(num(s.get("experience")) + num(r.p("ep"))));
        return ok(s.get("experience"));
    }

    // ---- classrooms ----

    /** Page of the student's cohort's classrooms, or of the classrooms a teacher created. */
    private Object homeIndex(Map<String, String> u, String table) {
        List<Map<String, String>> rooms = u == null ? new ArrayList<>()
                : STUDENT.equals(table) ? where(CLASSROOM, "classes_id", u.get("classes_id"))
                : where(CLASSROOM, "creby", u.get("id"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, String> c : sorted(rooms, BY_ID)) {
            Map<String, Object> item = obj(c);
            Map<String, String> course = byId(COURSE, c.get("class_id"));
            item.put("cname", course == null ? null : course.get("cname"));
            item.put("image", course == null ? null : course.get("image"));
            data.add(item);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", data.size());
        page.put("per_page", data.size());
        page.put("current_page", 1);
        page.put("last_page", 1);
        page.put("data", data);
        return page;
    }

    /** A student sees only the classrooms of their cohort (classroom/detail); a teacher any (detailAdmin). */
    private Object classroomDetail(Req r, Map<String, String> user) {
        if (user == null) return fail("请先登录");
        Map<String, String> c = byId(CLASSROOM, r.p("id"));
        if (c == null || user.containsKey("classes_id") && !user.get("classes_id").equals(c.get("classes_id"))) {
            return fail("课堂不存在");
        }
        Map<String, String> course = byId(COURSE, c.get("class_id"));
        Map<String, String> cohort = byId(COHORT, c.get("classes_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("classroom", obj(c));
        data.put("class", course == null ? Map.of("image", "") : obj(course));
        data.put("classes", cohort == null ? List.of() : List.of(obj(cohort)));
        data.put("classes_student", objs(students(c)));
        return ok(data);
    }

    /** Everything of a classroom: papers split by type, forums split by type and marked for the token user. */
    private Object detailAll(Req r) {
        String id = r.p("id");
        Map<String, String> c = byId(CLASSROOM, id);
        Map<String, String> course = c == null ? null : byId(COURSE, c.get("class_id"));
        Map<String, String> cohort = c == null ? null : byId(COHORT, c.get("classes_id"));
        List<Map<String, String>> papers = c == null ? List.of() : sorted(where(PAPER, "classroom_id", id), BY_ID);
        List<Map<String, Object>> forums = new ArrayList<>();
        if (c != null) {
            for (Map<String, String> f : sorted(where(FORUM, "classroom_id", id), NEWEST)) forums.add(forum(f, r.token()));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("classroom", c == null ? null : obj(c));
        out.put("class_", course == null ? List.of() : List.of(obj(course)));
        out.put("classes", cohort == null ? List.of() : List.of(obj(cohort)));
        out.put("paper", papers);
        out.put("paper_test", filter(papers, p -> TEST.equals(p.get("type"))));
        out.put("paper_answer", filter(papers, p -> QUESTIONNAIRE.equals(p.get("type"))));
        out.put("classroom_forum", forums);
        out.put("classroom_forum_type", sorted(where(DICT, "type", "classroom_forum_type"), BY_ID));
        out.put("paper_type", sorted(where(DICT, "type", "paper_type"), BY_ID));
        out.put("classroom_forum_notice", filter(forums, f -> NOTICE.equals(f.get("type"))));
        out.put("classroom_forum_task", filter(forums, f -> TASK.equals(f.get("type"))));
        out.put("classroom_forum_brain", filter(forums, f -> BRAIN.equals(f.get("type"))));
        out.put("now_time", SchoolServer.now());
        return out;
    }

    /** A forum row with uname (its author's name), is_look (by token) and look_count. */
    private Map<String, Object> forum(Map<String, String> f, String token) {
        Map<String, Object> o = obj(f);
        Map<String, String> author = anyUser(f.get("creby"));
        o.put("uname", author == null ? "" : author.get("name"));
        Set<String> lookers = where(LOOK, "classroom_forum_id", f.get("id")).stream()
                .map(l -> l.get("creby")).collect(Collectors.toSet());
        o.put("is_look", !token.isEmpty() && lookers.contains(token) ? "1" : "0");
        o.put("look_count", String.valueOf(lookers.size()));
        return o;
    }

    // ---- forums ----

    /** The forum and its attachments; a student's read is recorded once. */
    private Object forumGet(Req r) {
        Map<String, String> f = byId(FORUM, r.p("id"));
        Map<String, Object> out = new LinkedHashMap<>();
        if (f == null) {
            out.put("forum", null);
            out.put("other", List.of());
            return out;
        }
        Map<String, String> s = student(r);
        if (s != null && first(LOOK, "classroom_forum_id", f.get("id"), "creby", s.get("id")) == null) {
            insert(LOOK, "classroom_forum_id", f.get("id"), "creby", s.get("id"), "credate", SchoolServer.now());
        }
        out.put("forum", forum(f, r.token()));
        out.put("other", sorted(where(ATTACHMENT, "classroom_forum_id", f.get("id")), BY_ID));
        return out;
    }

    /** The students of the forum's classroom's cohort who have (or have not) read it. */
    private Object looked(Req r, boolean look) {
        Map<String, String> f = byId(FORUM, r.p("id"));
        Map<String, String> c = f == null ? null : byId(CLASSROOM, f.get("classroom_id"));
        if (c == null) return List.of();
        return objs(filter(students(c), s ->
                (first(LOOK, "classroom_forum_id", f.get("id"), "creby", s.get("id")) != null) == look));
    }

    /** A brainstorm and its replies, oldest first, each with the replier's name, experience and image. */
    private Object replies(Req r) {
        Map<String, String> f = byId(FORUM, r.p("classroom_forum_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (f != null) {
            for (Map<String, String> reply : sorted(where(REPLY, "classroom_forum_id", f.get("id")), OLDEST)) {
                Map<String, Object> o = obj(reply);
                Map<String, String> u = anyUser(reply.get("creby"));
                o.put("name", u == null ? "" : u.get("name"));
                o.put("experience", u == null || u.get("experience") == null ? "0" : u.get("experience"));
                o.put("image", u == null ? null : u.get("image"));
                list.add(o);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("forum", f == null ? null : obj(f));
        out.put("list", list);
        return out;
    }

    private Object replyAdd(Req r) {
        Map<String, String> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, String> f = byId(FORUM, r.p("classroom_forum_id"));
        if (f == null) return fail("讨论不存在");
        if (r.p("answer").trim().isEmpty()) return fail("请输入文本");
        return ok(insert(REPLY, "classroom_forum_id", f.get("id"), "classroom_id", f.get("classroom_id"),
                "type", r.p("type"), "text", r.p("text"), "answer", r.p("answer"),
                "creby", u.get("id"), "credate", SchoolServer.now()).get("id"));
    }

    // ---- sections ----

    /** table/get: only sg_class and sg_class_section, only "id = <digits>"; the row or null. */
    private Object tableGet(Req r) {
        String table = r.p("table").trim();
        Matcher m = ID_CONDITION.matcher(r.p("if"));
        if (!(COURSE.equals(table) || SECTION.equals(table)) || !m.matches()) return null;
        Map<String, String> row = byId(table, m.group(1).replaceFirst("^0+(?=\\d)", ""));
        return row == null ? null : obj(row);
    }

    private Object assets(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> a : sorted(where(ASSETS, "section_id", r.p("section_id")), BY_SORT)) {
            Map<String, Object> o = obj(a);
            String url = a.get("url") == null ? "" : a.get("url");
            int dot = url.lastIndexOf('.');
            String ext = dot >= 0 && dot > url.lastIndexOf('/') ? url.substring(dot + 1).toLowerCase() : "";
            o.put("image", ASSET_ICON);
            o.put("xxx", ext);
            o.put("file_type", fileType(ext));
            list.add(o);
        }
        return list;
    }

    private static String fileType(String ext) {
        if (Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx").contains(ext)) return "office";
        if (Arrays.asList("pdf", "txt", "swf").contains(ext)) return ext;
        if (Arrays.asList("png", "jpg", "jpeg", "gif").contains(ext)) return "image";
        return "file";
    }

    // ---- papers ----

    /** The paper and its questions, with options [{key,value}], the right answer and the student's last answers. */
    private Object questions(Req r) {
        Map<String, String> p = byId(PAPER, r.p("paper_id"));
        Map<String, String> s = student(r);
        List<Map<String, Object>> list = new ArrayList<>();
        if (p != null) {
            for (Map<String, String> q : sorted(where(QUESTION, "paper_id", p.get("id")), BY_SORT)) {
                Map<String, Object> o = obj(q);
                List<Map<String, String>> options = new ArrayList<>();
                for (Map<String, String> opt : sorted(where(OPTION, "question_id", q.get("id")), BY_SORT)) {
                    Map<String, String> kv = new LinkedHashMap<>();
                    kv.put("key", opt.get("key"));
                    kv.put("value", opt.get("value"));
                    options.add(kv);
                }
                o.put("options", options);
                if (s != null) {
                    List<Map<String, String>> mine = sorted(where(ANSWER, "question_id", q.get("id"), "student_id", s.get("id")), BY_ID);
                    if (!mine.isEmpty()) o.put("answers", mine.get(mine.size() - 1).get("answers"));
                }
                list.add(o);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("paper", p == null ? null : obj(p));
        out.put("list", list);
        return out;
    }

    /** Stores the student's answers ([{"id": question id, "answers": ...}]) with their scores. */
    private Object submitPaper(Req r) {
        Map<String, String> s = student(r);
        if (s == null) return fail("请先登录");
        List<String[]> items = new ArrayList<>();
        try {
            JsonElement json = JsonParser.parseString(r.p("json"));
            if (!json.isJsonArray()) return fail("答案格式错误");
            for (JsonElement e : json.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                items.add(new String[]{text(o.get("id")), text(o.get("answers"))});
            }
        } catch (RuntimeException e) {
            return fail("答案格式错误");
        }
        String paperId = !r.p("pager_id").isEmpty() ? r.p("pager_id") : r.p("paper_id");
        if (paperId.isEmpty() && !items.isEmpty()) {
            Map<String, String> q = byId(QUESTION, items.get(0)[0]);
            if (q != null) paperId = q.get("paper_id");
        }
        Map<String, String> p = byId(PAPER, paperId);
        if (p == null) return fail("试卷不存在");
        if (!"0".equals(p.get("commit_type")) && first(ANSWER, "paper_id", p.get("id"), "student_id", s.get("id")) != null) {
            return fail("该试卷只能提交一次");
        }
        String time = SchoolServer.now();
        List<Map<String, String>> stored = new ArrayList<>();
        for (String[] item : items) {
            Map<String, String> q = byId(QUESTION, item[0]);
            if (q == null || !p.get("id").equals(q.get("paper_id"))) continue;
            String answers = item[1] == null ? "" : item[1];
            boolean right = !ESSAY.equals(q.get("type")) && !answers.trim().isEmpty()
                    && answers.trim().equals(q.get("answer") == null ? null : q.get("answer").trim());
            stored.add(insert(ANSWER, "question_id", q.get("id"), "paper_id", p.get("id"), "student_id", s.get("id"),
                    "answers", answers, "scoreresult", right && q.get("score") != null ? q.get("score") : "0",
                    "creby", s.get("id"), "credate", time));
        }
        return ok(stored);
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- signs ----

    /** The classroom's session that is running now (started, end_time in the future), newest first. */
    private Map<String, String> openSession(String classroomId) {
        LocalDateTime now = LocalDateTime.now();
        for (Map<String, String> m : sorted(where(MODE, "classroom_id", classroomId), BY_START.reversed())) {
            LocalDateTime start = parseTime(m.get("start_time"));
            LocalDateTime end = parseTime(m.get("end_time"));
            if (end != null && end.isAfter(now) && (start == null || !start.isAfter(now))) return m;
        }
        return null;
    }

    private Object signAdd(Req r) {
        Map<String, String> s = student(r);
        if (s == null) return fail("请先登录");
        Map<String, String> m = openSession(r.p("classroom_id"));
        if (m == null) return fail("当前没有进行中的签到");
        if ("2".equals(m.get("type")) && !r.p("sign_locus").equals(m.get("sign_locus"))) return fail("手势错误");
        if (first(SIGN, "classroom_sign_mode_id", m.get("id"), "student_id", s.get("id")) != null) return fail("已签到");
        insert(SIGN, "classroom_id", m.get("classroom_id"), "classroom_sign_mode_id", m.get("id"), "student_id", s.get("id"),
                "type", "0", "creby", s.get("id"), "credate", SchoolServer.now());
        return ok("签到成功");
    }

    /** The token student's signs in the classroom's sessions, newest first. */
    private Object signRecord(Req r) {
        Map<String, String> s = student(r);
        if (s == null) return List.of();
        Set<String> modes = new HashSet<>();
        for (Map<String, String> m : where(MODE, "classroom_id", r.p("classroom_id"))) modes.add(m.get("id"));
        return sorted(filter(where(SIGN, "student_id", s.get("id")), g -> modes.contains(g.get("classroom_sign_mode_id"))), NEWEST);
    }

    /** Opens a session (type 1 one-tap, 2 pattern) until end_time, closing any running one of the classroom. */
    private Object sessionAdd(Req r) {
        Map<String, String> t = teacher(r);
        if (t == null) return fail("请先登录");
        Map<String, String> c = byId(CLASSROOM, r.p("classroom_id"));
        if (c == null) return fail("课堂不存在");
        String type = r.p("type");
        if (!"1".equals(type) && !"2".equals(type)) return fail("签到类型错误");
        if ("2".equals(type) && r.p("sign_locus").isEmpty()) return fail("请设置签到手势");
        LocalDateTime end = parseTime(r.p("end_time"));
        if (end == null) return fail("结束时间格式错误");
        if (!end.isAfter(LocalDateTime.now())) return fail("结束时间必须晚于当前时间");
        String time = SchoolServer.now();
        for (Map<String, String> m; (m = openSession(c.get("id"))) != null; ) {
            m.put("end_time", time);
            m.put("updby", t.get("id"));
            m.put("upddate", time);
        }
        return ok(insert(MODE, "classroom_id", c.get("id"), "type", type, "start_time", time,
                "end_time", end.format(SchoolServer.TIME), "sign_onekey", "1".equals(type) ? "1" : "",
                "sign_locus", "2".equals(type) ? r.p("sign_locus") : "", "creby", t.get("id"), "credate", time).get("id"));
    }

    /** The running session with show_time = its remaining whole seconds; fails when none runs. */
    private Object sessionGetme(Req r) {
        if (teacher(r) == null) return fail("请先登录");
        Map<String, String> m = openSession(r.p("classroom_id"));
        if (m == null) return fail("当前没有进行中的签到");
        Map<String, Object> o = obj(m);
        o.put("show_time", String.valueOf(Duration.between(LocalDateTime.now(), parseTime(m.get("end_time"))).getSeconds()));
        return ok(o);
    }

    /** Ends a session now (its end_time becomes the stop time). */
    private Object sessionStop(Req r) {
        Map<String, String> t = teacher(r);
        if (t == null) return fail("请先登录");
        Map<String, String> m = byId(MODE, r.p("id"));
        if (m == null) return fail("签到不存在");
        LocalDateTime end = parseTime(m.get("end_time"));
        String time = SchoolServer.now();
        if (end == null || end.isAfter(LocalDateTime.now())) m.put("end_time", time);
        m.put("updby", t.get("id"));
        m.put("upddate", time);
        return ok("已结束签到");
    }

    private Object sessionList(Req r) {
        return sorted(where(MODE, "classroom_id", r.p("classroom_id")), BY_START.reversed());
    }

    /** Every student of the session's classroom's cohort, with id = student id and type_sign ("" = none). */
    private Object sessionListUser(Req r) {
        Map<String, String> m = byId(MODE, r.p("classroom_sign_mode_id"));
        Map<String, String> c = m == null ? null : byId(CLASSROOM, m.get("classroom_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (c == null) return list;
        for (Map<String, String> s : students(c)) {
            Map<String, String> sign = first(SIGN, "classroom_sign_mode_id", m.get("id"), "student_id", s.get("id"));
            Map<String, Object> o = obj(s);
            o.put("classroom_sign_id", sign == null ? "" : sign.get("id"));
            o.put("classroom_sign_mode_id", m.get("id"));
            o.put("sign_time", sign == null ? "" : sign.get("credate"));
            o.put("type_sign", sign == null ? "" : sign.get("type"));
            list.add(o);
        }
        return list;
    }

    /** Sets (or creates) a student's sign in a session to the posted state index 0..5. */
    private Object sessionAdminAdd(Req r) {
        Map<String, String> t = teacher(r);
        if (t == null) return fail("请先登录");
        Map<String, String> m = byId(MODE, r.p("classroom_sign_mode_id"));
        if (m == null) return fail("签到不存在");
        Map<String, String> s = byId(STUDENT, r.p("student_id"));
        if (s == null) return fail("学生不存在");
        String type = r.p("type").trim();
        if (!type.matches("\\d") || Integer.parseInt(type) >= SIGN_STATES) return fail("签到状态错误");
        String time = SchoolServer.now();
        Map<String, String> sign = first(SIGN, "classroom_sign_mode_id", m.get("id"), "student_id", s.get("id"));
        if (sign == null) {
            insert(SIGN, "classroom_id", m.get("classroom_id"), "classroom_sign_mode_id", m.get("id"), "student_id", s.get("id"),
                    "type", type, "creby", t.get("id"), "credate", time);
        } else {
            sign.put("type", type);
            sign.put("updby", t.get("id"));
            sign.put("upddate", time);
        }
        return ok("设置成功");
    }

    // ---- tables ----

    private Map<String, String> student(Req r) {
        return byId(STUDENT, r.token());
    }

    private Map<String, String> teacher(Req r) {
        return byId(USER, r.token());
    }

    /** Shared routes: the token is a student's id or a teacher's. */
    private Map<String, String> user(Req r) {
        return anyUser(r.token());
    }

    private Map<String, String> anyUser(String id) {
        Map<String, String> s = byId(STUDENT, id);
        return s != null ? s : byId(USER, id);
    }

    private List<Map<String, String>> students(Map<String, String> classroom) {
        return sorted(where(STUDENT, "classes_id", classroom.get("classes_id")), BY_ID);
    }

    private Map<String, String> byId(String table, String id) {
        return id == null || id.isEmpty() ? null : first(table, "id", id.trim());
    }

    private Map<String, String> first(String table, String... kv) {
        List<Map<String, String>> rows = where(table, kv);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows whose fields equal the given name/value pairs (a new list of the live rows). */
    private List<Map<String, String>> where(String table, String... kv) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : server.rows(table)) {
            boolean match = true;
            for (int i = 0; i + 1 < kv.length && match; i += 2) match = Objects.equals(row.get(kv[i]), kv[i + 1]);
            if (match) out.add(row);
        }
        return out;
    }

    /** Adds a row with the next numeric id. */
    private Map<String, String> insert(String table, String... kv) {
        long max = 0;
        for (Map<String, String> row : server.rows(table)) max = Math.max(max, num(row.get("id")));
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(max + 1));
        for (int i = 0; i + 1 < kv.length; i += 2) row.put(kv[i], kv[i + 1]);
        server.rows(table).add(row);
        return row;
    }

    private static final Comparator<Map<String, String>> BY_ID = Comparator.comparingLong(m -> num(m.get("id")));
    private static final Comparator<Map<String, String>> BY_SORT =
            Comparator.<Map<String, String>>comparingLong(m -> num(m.get("sort"))).thenComparing(BY_ID);
    private static final Comparator<Map<String, String>> OLDEST =
            Comparator.<Map<String, String>, String>comparing(m -> nz(m.get("credate"))).thenComparing(BY_ID);
    private static final Comparator<Map<String, String>> NEWEST = OLDEST.reversed();
    private static final Comparator<Map<String, String>> BY_START =
            Comparator.<Map<String, String>, String>comparing(m -> nz(m.get("start_time"))).thenComparing(BY_ID);

    private static <T> List<T> sorted(List<T> rows, Comparator<? super T> order) {
        List<T> out = new ArrayList<>(rows);
        out.sort(order);
        return out;
    }

    private static <T> List<T> filter(List<T> rows, Predicate<T> keep) {
        return rows.stream().filter(keep).collect(Collectors.toList());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    static long num(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** yyyy-MM-dd HH:mm:ss, also with 1-digit fields, '/' or 'T', no seconds, fractions, or a date alone. */
    static LocalDateTime parseTime(String s) {
        if (s == null) return null;
        String t = s.trim().replace('T', ' ').replace('/', '-');
        if (t.contains(".")) t = t.substring(0, t.indexOf('.'));
        for (String pattern : new String[]{"yyyy-M-d H:m:s", "yyyy-M-d H:m"}) {
            try {
                return LocalDateTime.parse(t, DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
            }
        }
        try {
            return LocalDate.parse(t, DateTimeFormatter.ofPattern("yyyy-M-d")).atStartOfDay();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A copy of a row for an answer (without the password column). */
    private static Map<String, Object> obj(Map<String, String> row) {
        Map<String, Object> o = new LinkedHashMap<>(row);
        o.remove("password");
        return o;
    }

    private static List<Map<String, Object>> objs(List<Map<String, String>> rows) {
        return rows.stream().map(Routes::obj).collect(Collectors.toList());
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("message", "ok");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String reason) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("message", reason);
        m.put("data", reason);
        return m;
    }
}
