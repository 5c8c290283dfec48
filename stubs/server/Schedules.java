// Part of the stand-in for the app's REST backend: a coach's week (shifts), the hours of a day that can be
// locked ("coachTimeLocks") or are taken by an arranged class ("arranges", also the timetable), the courses a
// coach teaches ("saleCourses"), the class sales ("classSales") and the classes of a head teacher ("stClasses").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Schedules {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(Router r) {
        r.get("app/branch/st/team/arrange/getWeek", Schedules::week);
        r.get("app/st/coachClass/time/index", Schedules::timeIndex);
        r.get("app/st/ds/coachClass/getLockCoachTime", Schedules::dayTimes);
        r.get("app/st/coachClass/lockCoachTime", Schedules::lock);
        r.get("app/st/coachClass/unlockCoachTime", Schedules::unlock);
        r.get("app/branch/st/arrange/list", Schedules::arranges);
        r.get("app/branch/st/class/list", Schedules::sales);
        r.get("app/coaches/saleCourses", Schedules::courses);
        r.get("app/endpoint/coach/class/query", Schedules::classes);
    }

    static JsonObject coach(Req req, String id) {
        JsonObject c = req.store().find("coaches", "id", id);
        if (c == null || !Booking.shopId(req).equals(Store.str(c, "shopId"))) throw new Reply.Fail(400, "教练不存在");
        return c;
    }

    static LocalDate day(String s) {
        try {
            return LocalDate.parse(s == null ? "" : s.trim().length() > 10 ? s.trim().substring(0, 10) : s.trim());
        } catch (DateTimeParseException e) {
            throw new Reply.Fail(400, "日期格式错误");
        }
    }

    static boolean has(JsonObject o, String keyword, String... fields) {
        if (Booking.blank(keyword)) return true;
        for (String f : fields) if (Booking.text(o, f).contains(keyword.trim())) return true;
        return false;
    }

    // ---- the week and its hours -----------------------------------------------------------------

    /** The seven days (Monday first) of the week dayweek weeks from this one. */
    static Object week(Req req) {
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .plusWeeks(Members.integer(req.param("dayweek", "0"), 0));
        JsonArray out = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("code", i + 1);
            d.addProperty("week", WEEK[i]);
            d.addProperty("dates", "");
            d.addProperty("day", monday.plusDays(i).toString());
            out.add(d);
        }
        return out;
    }

    /** The hours a coach can be booked on: the shop's venue hours, one slot an hour ("08:00" … "21:00"). */
    static List<String> hours(Req req) {
        JsonObject venue = req.store().find("venues", "shopId", Booking.shopId(req));
        int open = Members.integer(Booking.text(venue, "openHour"), 8), close = Members.integer(Booking.text(venue, "closeHour"), 22);
        List<String> out = new ArrayList<>();
        for (int h = open; h < close; h++) out.add(String.format("%02d:00", h));
        return out;
    }

    /** 1 when an arranged class of the coach runs in the hour starting at time, 2 when the coach locked it, else 0. */
    static int flag(Req req, String coachId, LocalDate d, String time) {
        String end = String.format("%02d:00", Integer.parseInt(time.substring(0, 2)) + 1);
        for (JsonObject a : req.store().all("arranges")) {
            if (coachId.equals(Store.str(a, "coachId")) && d.toString().equals(Booking.text(a, "time"))
                    && Booking.text(a, "start_time").compareTo(end) < 0 && Booking.text(a, "end_time").compareTo(time) > 0) return 1;
        }
        return locked(req, coachId, d, time) == null ? 0 : 2;
    }

    static JsonObject locked(Req req, String coachId, LocalDate d, String time) {
        for (JsonObject l : req.store().all("coachTimeLocks")) {
            if (coachId.equals(Store.str(l, "coachId")) && d.toString().equals(Store.str(l, "date")) && time.equals(Store.str(l, "time"))) return l;
        }
        return null;
    }

    /** The taken hours of the coach's day, "08:00,09:00," (the form the week rows split). */
    static String taken(Req req, String coachId, LocalDate d) {
        StringBuilder s = new StringBuilder();
        for (String t : hours(req)) if (flag(req, coachId, d, t) != 0) s.append(t).append(',');
        return s.toString();
    }

    /** One row per coach of coachIdes: for each weekday of startDate..endDate its date (MONDAY) and its taken hours (MONDAY1). */
    static Object timeIndex(Req req) {
        LocalDate start = day(req.param("startDate")), end = day(req.param("endDate"));
        if (end.isBefore(start) || end.isAfter(start.plusDays(6))) throw new Reply.Fail(400, "日期范围错误");
        JsonArray link = new JsonArray();
        for (String id : Booking.ids(req.param("coachIdes"))) {
            JsonObject c = coach(req, id), row = new JsonObject();
            row.addProperty("coachId", id);
            row.addProperty("coachName", Booking.text(c, "name"));
            for (DayOfWeek w : DayOfWeek.values()) {
                row.addProperty(w.name(), "");
                row.addProperty(w.name() + "1", "");
            }
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                row.addProperty(d.getDayOfWeek().name(), d.toString());
                row.addProperty(d.getDayOfWeek().name() + "1", taken(req, id, d));
            }
            link.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("start", start.toString());
        o.addProperty("end", end.toString());
        o.add("link", link);
        return o;
    }

    /** The coach's hours of the date: [{time, flag 0 free / 1 booked / 2 locked}]. */
    static Object dayTimes(Req req) {
        String id = Store.str(coach(req, req.param("coachId")), "id");
        LocalDate d = day(req.param("date"));
        JsonArray out = new JsonArray();
        for (String t : hours(req)) {
            JsonObject o = new JsonObject();
            o.addProperty("time", t);
            o.addProperty("flag", flag(req, id, d, t));
            out.add(o);
        }
        return out;
    }

    /** The hours of startTimes ("08:00,09:00,"), each one of the day's slots; refused when there is none. */
    static List<String> times(Req req) {
        Set<String> out = new LinkedHashSet<>(Booking.ids(req.param("startTimes")));
        if (out.isEmpty()) throw new Reply.Fail(400, "请选择时段");
        for (String t : out) if (!hours(req).contains(t)) throw new Reply.Fail(400, "时段错误：" + t);
        return new ArrayList<>(out);
    }

    /** Locks the free hours given; an hour already locked or booked is taken, and then nothing is locked. */
    static Object lock(Req req) {
        String id = Store.str(coach(req, req.param("coachId")), "id");
        LocalDate d = day(req.param("date"));
        List<String> times = times(req);
        for (String t : times) {
            int f = flag(req, id, d, t);
            if (f != 0) throw new Reply.Fail(400, d + " " + t + (f == 1 ? " 已有课程" : " 已锁定"));
        }
        for (String t : times) {
            JsonObject l = new JsonObject();
            l.addProperty("coachId", id);
            l.addProperty("shopId", Booking.shopId(req));
            l.addProperty("date", d.toString());
            l.addProperty("time", t);
            l.addProperty("createBy", Booking.userName(req));
            l.addProperty("createDate", Booking.now());
            req.store().insert("coachTimeLocks", "id", l);
        }
        return "true";
    }

    /** Frees the locked hours given; an hour that is not locked is refused, and then nothing is freed. */
    static Object unlock(Req req) {
        String id = Store.str(coach(req, req.param("coachId")), "id");
        LocalDate d = day(req.param("date"));
        List<JsonObject> locks = new ArrayList<>();
        for (String t : times(req)) {
            JsonObject l = locked(req, id, d, t);
            if (l == null) throw new Reply.Fail(400, d + " " + t + " 未锁定");
            locks.add(l);
        }
        req.store().all("coachTimeLocks").removeAll(locks);
        return "true";
    }

    // ---- lists ----------------------------------------------------------------------------------

    /** The coach's arranged classes (timetable), latest day first, the day's classes by start time. */
    static Object arranges(Req req) {
        String coachId = req.param("coachId", ""), keyword = req.param("keyword", ""), status = req.param("classStatus", "");
        String from = req.param("startTime", ""), to = req.param("endTime", "");
        List<JsonObject> out = req.store().where("arranges", a -> Booking.shopId(req).equals(Store.str(a, "shopId"))
                && (coachId.isEmpty() || coachId.equals(Store.str(a, "coachId")))
                && (status.isEmpty() || status.equals(Store.str(a, "class_status")))
                && (from.isEmpty() || Booking.text(a, "time").compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || Booking.text(a, "time").compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)
                && has(a, keyword, "course_name", "site_name"));
        out.sort(Comparator.comparing((JsonObject a) -> Booking.text(a, "time")).reversed()
                .thenComparing(a -> Booking.text(a, "start_time")));
        return Store.page(req, "linkedHashMaps", out);
    }

    /** The coach's class sales, newest first, by keyword (member, phone, class), sale date range and class type. */
    static Object sales(Req req) {
        String coachId = req.param("coachId", ""), keyword = req.param("keyword", ""), type = req.param("classType", "");
        String from = req.param("startTime", ""), to = req.param("endTime", "");
        List<JsonObject> out = req.store().where("classSales", s -> Booking.shopId(req).equals(Store.str(s, "shop_id"))
                && (coachId.isEmpty() || coachId.equals(Store.str(s, "coachId")))
                && (type.isEmpty() || type.equals(Store.str(s, "class_type")))
                && (from.isEmpty() || !day(Store.str(s, "create_date")).isBefore(day(from)))
                && (to.isEmpty() || !day(Store.str(s, "create_date")).isAfter(day(to)))
                && has(s, keyword, "name", "mobile", "class_name"));
        out.sort((a, b) -> Booking.text(b, "create_date").compareTo(Booking.text(a, "create_date")));
        return Store.page(req, "linkedHashMaps", out);
    }

    /** The courses the coach teaches, by name: the first size of them, and the counts of group (1) and private (3) ones. */
    static Object courses(Req req) {
        String coachId = req.param("coachId", ""), keyword = req.param("keyword", "");
        List<JsonObject> all = req.store().where("saleCourses", c -> Booking.shopId(req).equals(Store.str(c, "shopId"))
                && coachId.equals(Store.str(c, "coachId")) && has(c, keyword, "name"));
        int size = Math.max(1, req.intParam("size", 20)), group = 0, coachClass = 0;
        JsonArray list = new JsonArray();
        for (JsonObject c : all) {
            if (Store.num(c, "type") == 1) group++;
            if (Store.num(c, "type") == 3) coachClass++;
            if (list.size() < size) list.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("groupCount", group);
        o.addProperty("coachClassCount", coachClass);
        o.add("list", list);
        return o;
    }

    /** The classes whose head teacher is the coach userId names, by class or course name, newest first. */
    static Object classes(Req req) {
        String teacher = req.param("userId", ""), keyword = req.param("keyword", "");
        List<JsonObject> out = req.store().where("stClasses", c -> Booking.shopId(req).equals(Store.str(c, "shopId"))
                && teacher.equals(Store.str(c, "headmasterId")) && has(c, keyword, "className", "courseName", "classNo"));
        out.sort((a, b) -> Booking.text(b, "creatTime").compareTo(Booking.text(a, "creatTime")));
        return Store.page(req, "linkedHashMaps", out);
    }
}
