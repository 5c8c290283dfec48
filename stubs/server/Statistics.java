// Part of the stand-in for the app's REST backend: the statistics tab (Urls.HOMESTATISTICS … STAFFSTATISTICS,
// app/merchantStatistics/*), each figure computed for startDate..endDate (inclusive, yyyy-MM-dd; the last
// seven days when absent) from the shop's orders, members, course records, follow-ups and staff.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

final class Statistics {
    /** Order product types (HomeFragment's legend): 0 会员卡 1 场地 2 小班课 3 门票 4 团课 5 私教 6 卡充值 12 商品售卖 19 商品租赁. */
    static final List<Integer> CARD = Arrays.asList(0, 6);
    static final List<Integer> COURSE = Arrays.asList(2, 4, 5);
    static final List<Integer> WARE = Arrays.asList(12, 19);

    static void register(Router r) {
        r.get("app/merchantStatistics/homeStatistics", Statistics::home);
        r.get("app/merchantStatistics/userStatistics", Statistics::users);
        r.get("app/merchantStatistics/courseStatistics", Statistics::courses);
        r.get("app/merchantStatistics/businessStatistics", Statistics::business);
        r.get("app/merchantStatistics/tradingTransactionFlow", req -> commodityFlow(orders(req, range(req))));
        r.get("app/merchantStatistics/memberCardTransactionFlow", Statistics::memberCardFlow);
        r.get("app/merchantStatistics/ticketTransactionFlow", req -> ticketFlow(orders(req, range(req))));
        r.get("app/merchantStatistics/staffStatistics", Statistics::staff);
        r.get("app/merchantStatistics/staffRanking", Statistics::ranking);
        r.get("app/merchantStatistics/employeeSalesDetail", Statistics::employeeSales);
    }

    /** startDate..endDate, both inclusive. */
    static final class Range {
        final LocalDate start;
        final LocalDate end;

        Range(LocalDate start, LocalDate end) {
            this.start = start;
            this.end = end;
        }

        /** True when the date at the head of s (yyyy-MM-dd…) lies in the range; false for none. */
        boolean has(String s) {
            if (s == null || s.length() < 10) return false;
            LocalDate d = LocalDate.parse(s.substring(0, 10));
            return !d.isBefore(start) && !d.isAfter(end);
        }

        List<LocalDate> days() {
            List<LocalDate> out = new ArrayList<>();
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) out.add(d);
            return out;
        }
    }

    static Range range(Req req) {
        LocalDate today = LocalDate.now();
        try {
            LocalDate start = LocalDate.parse(req.param("startDate", today.minusDays(6).toString()).substring(0, 10));
            LocalDate end = LocalDate.parse(req.param("endDate", today.toString()).substring(0, 10));
            if (end.isBefore(start)) throw new Reply.Fail(400, "结束时间不可以小于开始时间");
            return new Range(start, end);
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            throw new Reply.Fail(400, "日期格式错误");
        }
    }

    static String shopId(Req req) {
        return Store.str(req.user(), "shopId");
    }

    /** The shop's paid orders in the range. */
    static List<JsonObject> orders(Req req, Range range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Home.paidOrders(req.store(), shopId(req))) {
            if (range.has(Home.day(o).toString())) out.add(o);
        }
        return out;
    }

    static List<JsonObject> ofShop(Req req, String collection) {
        String shop = shopId(req);
        return req.store().where(collection, o -> shop.equals(Store.str(o, "shopId")));
    }

    /** The shop's staff on the job, in store order. */
    static List<JsonObject> staffOf(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : ofShop(req, "sysUsers")) if (Store.num(u, "jobStatus") == 1) out.add(u);
        return out;
    }

    static int type(JsonObject order) {
        return (int) Store.num(order, "productType");
    }

    static double money(JsonObject order) {
        return Store.num(order, "orderMoney");
    }

    static boolean member(JsonObject order) {
        String m = Store.str(order, "memberId");
        return m != null && !m.isEmpty();
    }

    static double sum(List<JsonObject> orders, List<Integer> types) {
        double s = 0;
        for (JsonObject o : orders) if (types == null || types.contains(type(o))) s += money(o);
        return Home.round(s);
    }

    static int count(List<JsonObject> items, String dateField, Range range) {
        int n = 0;
        for (JsonObject o : items) if (range.has(Store.str(o, dateField))) n++;
        return n;
    }

    /** BusinBean: takings by kind, new visitors/members/students and the sales total. */
    static Object home(Req req) {
        Range range = range(req);
        List<JsonObject> orders = orders(req, range);
        List<JsonObject> members = ofShop(req, "members");
        JsonObject out = new JsonObject();
        out.addProperty("venueIncome", Math.round(sum(orders, Collections.singletonList(1))));
        out.addProperty("memberOpenCardIncome", sum(orders, Collections.singletonList(0)));
        out.addProperty("ticketsIncome", sum(orders, Collections.singletonList(3)));
        out.addProperty("commodityTradingIncome", Math.round(sum(orders, Collections.singletonList(12))));
        out.addProperty("addVisitor", count(members, "createDate", range));
        out.addProperty("addMember", count(members, "beMemberDate", range));
        out.addProperty("addStudents", count(members, "enrollmentTime", range));
        out.addProperty("salesPerformance", sum(orders, null));
        out.addProperty("memberCardRecharge", Math.round(sum(orders, Collections.singletonList(6))));
        out.addProperty("commodityRentalIncome", Math.round(sum(orders, Collections.singletonList(19))));
        return out;
    }

    /**
     * StatusBean. A person's createDate is when they came in (a visitor), beMemberDate when they became a
     * member, enrollmentTime when they became a student. birCount: birthdays falling in the range.
     * userOriginPro: the new people by userSource. thisYearData/lastYearData: new people per day of the
     * range and of the same days a year before.
     */
    static Object users(Req req) {
        Range range = range(req);
        List<JsonObject> people = ofShop(req, "members");
        Set<MonthDay> days = new HashSet<>();
        for (LocalDate d : range.days()) {
            days.add(MonthDay.from(d));
            if (days.size() >= 366) break;
        }
        int birthdays = 0, students = 0;
        Map<String, Integer> sources = new TreeMap<>();
        List<JsonObject> fresh = new ArrayList<>();
        for (JsonObject p : people) {
            String b = Store.str(p, "birthday");
            if (b != null && b.length() >= 10 && days.contains(MonthDay.from(LocalDate.parse(b.substring(0, 10))))) birthdays++;
            String e = Store.str(p, "enrollmentTime");
            if (e != null && e.length() >= 10 && !LocalDate.parse(e.substring(0, 10)).isAfter(range.end)) students++;
            if (range.has(Store.str(p, "createDate"))) {
                fresh.add(p);
                String source = String.valueOf((int) Store.num(p, "userSource"));
                sources.put(source, sources.getOrDefault(source, 0) + 1);
            }
        }
        JsonObject origin = new JsonObject();
        for (Map.Entry<String, Integer> s : sources.entrySet()) {
            JsonObject n = new JsonObject();
            n.addProperty("total", s.getValue());
            n.addProperty("pro", percent(s.getValue(), fresh.size()));
            origin.add(s.getKey(), n);
        }
        JsonArray thisYear = new JsonArray();
        JsonArray lastYear = new JsonArray();
        for (LocalDate d : range.days()) {
            thisYear.add(per(d, countOn(people, "createDate", d)));
            LocalDate before = d.minusYears(1);
            lastYear.add(per(before, countOn(people, "createDate", before)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("newVisitorCount", fresh.size());
        out.addProperty("newMemberCount", count(people, "beMemberDate", range));
        out.addProperty("newStudentCount", count(people, "enrollmentTime", range));
        out.addProperty("birCount", birthdays);
        out.addProperty("studentCount", students);
        out.add("userOriginPro", origin);
        out.add("thisYearData", thisYear);
        out.add("lastYearData", lastYear);
        return out;
    }

    static int countOn(List<JsonObject> items, String dateField, LocalDate day) {
        return count(items, dateField, new Range(day, day));
    }

    /** YearDataBean / CancelClassLineBean: {per: yyyy-MM-dd, value}. */
    static JsonObject per(LocalDate d, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("per", d.toString());
        o.addProperty("value", value);
        return o;
    }

    static String percent(double part, double whole) {
        return whole == 0 ? "0%" : BigDecimal.valueOf(part * 100 / whole).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%";
    }

    /** Course record types (ResourcesListBean.type): 1 团课, 2 私教 (一对一), 3 小班课. */
    static final String[] COURSE_KEYS = {null, "teamCourse", "privateCourse", "smallCourse"};

    /** recordStatus: 0 未上课 1 预约 2 已签到 3 请假 4 缺席 5 取消. A booking counts unless cancelled; a signed one is a class taken (销课). */
    static boolean booked(JsonObject r) {
        return Store.num(r, "recordStatus") != 5;
    }

    static boolean signed(JsonObject r) {
        return Store.num(r, "recordStatus") == 2;
    }

    static String session(JsonObject r) {
        return Store.str(r, "stCourseId") + "|" + Store.str(r, "time") + "|" + Store.str(r, "startTime");
    }

    /**
     * ClassStaticsBean: sessions held and bookings in the range; per course type the bookings by course
     * (CourseBean) and per day the bookings and classes taken (TeamCourseBean). A type with no records in
     * the range is null, which the screen shows as its empty placeholder.
     */
    static Object courses(Req req) {
        Range range = range(req);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject r : ofShop(req, "courseRecords")) if (range.has(Store.str(r, "time"))) records.add(r);
        Set<String> sessions = new HashSet<>();
        int persons = 0;
        for (JsonObject r : records) {
            if (!booked(r)) continue;
            sessions.add(session(r));
            persons++;
        }
        JsonObject types = new JsonObject();
        JsonObject appointments = new JsonObject();
        for (int t = 1; t <= 3; t++) {
            List<JsonObject> ofType = new ArrayList<>();
            for (JsonObject r : records) if (Store.num(r, "type") == t) ofType.add(r);
            if (ofType.isEmpty()) {
                types.add(COURSE_KEYS[t], JsonNull.INSTANCE);
                appointments.add(COURSE_KEYS[t], JsonNull.INSTANCE);
                continue;
            }
            Map<String, Integer> byCourse = new LinkedHashMap<>();
            int bookedCount = 0, signedCount = 0;
            for (JsonObject r : ofType) {
                if (signed(r)) signedCount++;
                if (!booked(r)) continue;
                bookedCount++;
                byCourse.put(Store.str(r, "courseName"), byCourse.getOrDefault(Store.str(r, "courseName"), 0) + 1);
            }
            JsonArray courses = new JsonArray();
            for (Map.Entry<String, Integer> c : byCourse.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("total", c.getValue());
                o.addProperty("pro", percent(c.getValue(), bookedCount));
                o.addProperty("courseName", c.getKey());
                courses.add(o);
            }
            types.add(COURSE_KEYS[t], courses);
            JsonArray bookedLine = new JsonArray();
            JsonArray signedLine = new JsonArray();
            for (LocalDate d : range.days()) {
                int b = 0, s = 0;
                for (JsonObject r : ofType) {
                    if (!d.toString().equals(Store.str(r, "time").substring(0, 10))) continue;
                    if (booked(r)) b++;
                    if (signed(r)) s++;
                }
                bookedLine.add(per(d, b));
                signedLine.add(per(d, s));
            }
            JsonObject a = new JsonObject();
            a.add("cancelClassLine", signedLine);
            a.addProperty("reservationsCount", bookedCount);
            a.add("reservationsLine", bookedLine);
            a.addProperty("cancelClassCount", signedCount);
            appointments.add(COURSE_KEYS[t], a);
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalCourse", sessions.size());
        out.addProperty("totalCoursePerson", persons);
        out.add("courseType", types);
        out.add("courseAppointment", appointments);
        return out;
    }

    /** [{name, total}] summed by key over the orders of the given types, largest first. */
    static JsonArray byName(List<JsonObject> orders, List<Integer> types, Function<JsonObject, String> key) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            if (!types.contains(type(o))) continue;
            String k = key.apply(o);
            sums.put(k, sums.getOrDefault(k, 0.0) + money(o));
        }
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : sorted) out.add(detail(e.getKey(), e.getValue()));
        return out;
    }

    /** SaleTotalDetailBean / DetaiLBean: {name, total}. */
    static JsonObject detail(String name, double total) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("total", Home.round(total));
        return o;
    }

    /** A card order's card: the name of its productCardId, else its productName. */
    static String cardName(Store store, JsonObject order) {
        JsonObject card = store.find("productCards", "id", Store.str(order, "productCardId"));
        return card != null ? Store.str(card, "name") : Store.str(order, "productName");
    }

    /** TransFlowBean: card sales (开卡 type 0, 充值 type 6) by card. */
    static JsonObject memberFlow(Store store, List<JsonObject> orders) {
        JsonObject o = new JsonObject();
        o.add("saleTotalDetail", byName(orders, CARD, x -> cardName(store, x)));
        o.add("cardRecharge", byName(orders, Collections.singletonList(6), x -> cardName(store, x)));
        o.addProperty("openCardTotal", sum(orders, Collections.singletonList(0)));
        o.addProperty("saleTotal", sum(orders, CARD));
        o.add("openCard", byName(orders, Collections.singletonList(0), x -> cardName(store, x)));
        o.addProperty("cardRechargeTotal", sum(orders, Collections.singletonList(6)));
        return o;
    }

    /** CommodityTransactionBean: goods sold (12) and rented (19) by product. */
    static JsonObject commodityFlow(List<JsonObject> orders) {
        JsonObject o = new JsonObject();
        o.add("saleTotalDetail", byName(orders, WARE, x -> Store.str(x, "productName")));
        o.addProperty("saleTotal", sum(orders, WARE));
        o.add("commoditySalesDetail", byName(orders, Collections.singletonList(12), x -> Store.str(x, "productName")));
        o.add("commodityLeasingDetail", byName(orders, Collections.singletonList(19), x -> Store.str(x, "productName")));
        o.addProperty("commodityLeasing", sum(orders, Collections.singletonList(19)));
        o.addProperty("commoditySales", sum(orders, Collections.singletonList(12)));
        return o;
    }

    /** [TransactionFlowVoListBean]: tickets (type 3) by ticket; counts are tickets (num), member = bought by a member. */
    static JsonArray ticketFlow(List<JsonObject> orders) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            if (type(o) != 3) continue;
            JsonObject row = rows.get(Store.str(o, "productName"));
            if (row == null) {
                rows.put(Store.str(o, "productName"), row = new JsonObject());
                row.addProperty("ticketName", Store.str(o, "productName"));
            }
            int num = (int) Store.num(o, "num");
            add(row, "saleNum", num);
            row.addProperty("saleTotal", Home.round(Store.num(row, "saleTotal") + money(o)));
            add(row, "memberTicket", member(o) ? num : 0);
            add(row, "fittickets", member(o) ? 0 : num);
        }
        return sortedBy(rows.values(), "saleTotal");
    }

    /**
     * [TransactionFlowBean]: site bookings (type 1) by site; memberBook/fitbook are the takings from the bookings of
     * members and of walk-ins, whole yuan (VenueTransactionFlowAdapter shows them with 元; the bean holds Int).
     */
    static JsonArray venueFlow(List<JsonObject> orders) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            if (type(o) != 1) continue;
            String site = Store.str(o, "siteName") != null ? Store.str(o, "siteName") : Store.str(o, "productName");
            JsonObject row = rows.get(site);
            if (row == null) {
                rows.put(site, row = new JsonObject());
                row.addProperty("siteName", site);
            }
            row.addProperty("saleTotal", Home.round(Store.num(row, "saleTotal") + money(o)));
            String field = member(o) ? "memberBook" : "fitbook";
            row.addProperty(field, Store.num(row, field) + money(o));
        }
        for (JsonObject row : rows.values()) {
            row.addProperty("memberBook", Math.round(Store.num(row, "memberBook")));
            row.addProperty("fitbook", Math.round(Store.num(row, "fitbook")));
        }
        return sortedBy(rows.values(), "saleTotal");
    }

    static void add(JsonObject row, String field, int n) {
        row.addProperty(field, (int) Store.num(row, field) + n);
    }

    static JsonArray sortedBy(Collection<JsonObject> rows, String field) {
        List<JsonObject> list = new ArrayList<>(rows);
        list.sort((a, b) -> Double.compare(Store.num(b, field), Store.num(a, field)));
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    /** RevenueStatisticsBean; growthLastMonth: % change against the same days a month before. */
    static Object business(Req req) {
        Range range = range(req);
        List<JsonObject> orders = orders(req, range);
        double total = sum(orders, null);
        double before = sum(orders(req, new Range(range.start.minusMonths(1), range.end.minusMonths(1))), null);
        JsonObject out = new JsonObject();
        out.addProperty("totalSales", total);
        out.addProperty("growthLastMonth", before == 0 ? (total == 0 ? 0 : 100) : Home.round((total - before) * 100 / before));
        out.add("venueTransactionFlow", venueFlow(orders));
        out.add("ticketTransactionFlowVoList", ticketFlow(orders));
        out.add("memberTransactionFlow", memberFlow(req.store(), orders));
        out.add("commodityTransactionFlow", commodityFlow(orders));
        return out;
    }

    /** TransFlow02Bean: as TransFlowBean with saleTotal as text. */
    static Object memberCardFlow(Req req) {
        JsonObject o = memberFlow(req.store(), orders(req, range(req)));
        o.addProperty("saleTotal", plain(Store.num(o, "saleTotal")));
        return o;
    }

    static String plain(double v) {
        return BigDecimal.valueOf(Home.round(v)).stripTrailingZeros().toPlainString();
    }

    /** One staff member's figures in the range. */
    static final class Seller {
        final JsonObject user;
        double all, card, course, ware;
        final Set<String> followed = new HashSet<>();
        int converted;

        Seller(JsonObject user) {
            this.user = user;
        }

        String name() {
            return Store.str(user, "fullName");
        }
    }

    /**
     * The shop's staff with their sales (orders they made, by createBy = userName), the members they
     * followed up (follows.createBy) and the visitors they converted (members whose adviserId is theirs and
     * who became members in the range).
     */
    static List<Seller> sellers(Req req, Range range) {
        Map<String, Seller> byUser = new LinkedHashMap<>();
        for (JsonObject u : staffOf(req)) byUser.put(Store.str(u, "userName"), new Seller(u));
        for (JsonObject o : orders(req, range)) {
            Seller s = byUser.get(Store.str(o, "createBy"));
            if (s == null) continue;
            s.all += money(o);
            if (CARD.contains(type(o))) s.card += money(o);
            if (COURSE.contains(type(o))) s.course += money(o);
            if (WARE.contains(type(o))) s.ware += money(o);
        }
        for (JsonObject f : ofShop(req, "follows")) {
            Seller s = byUser.get(Store.str(f, "createBy"));
            if (s != null && range.has(Store.str(f, "createDate"))) s.followed.add(Store.str(f, "memberId"));
        }
        for (JsonObject m : ofShop(req, "members")) {
            if (!range.has(Store.str(m, "beMemberDate"))) continue;
            for (Seller s : byUser.values()) if (Store.str(s.user, "id").equals(Store.str(m, "adviserId"))) s.converted++;
        }
        return new ArrayList<>(byUser.values());
    }

    interface Figure {
        double of(Seller s);
    }

    /** SellTotalBean {img, sellTotal, name} of the staff member with the most (max) or least of a figure. */
    static JsonElement extreme(List<Seller> sellers, Figure f, boolean max) {
        Seller best = null;
        for (Seller s : sellers) {
            if (best == null || (max ? f.of(s) > f.of(best) : f.of(s) < f.of(best))) best = s;
        }
        if (best == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("img", Store.str(best.user, "avatar"));
        o.addProperty("sellTotal", plain(f.of(best)));
        o.addProperty("name", best.name());
        return o;
    }

    /** SalesBean {total (text), detail [DetaiLBean]}: one figure per staff member, largest first. */
    static JsonObject sales(List<Seller> sellers, Figure f) {
        JsonArray detail = details(sellers, f);
        double total = 0;
        for (Seller s : sellers) total += f.of(s);
        JsonObject o = new JsonObject();
        o.addProperty("total", plain(total));
        o.add("detail", detail);
        return o;
    }

    static JsonArray details(List<Seller> sellers, Figure f) {
        List<Seller> sorted = new ArrayList<>(sellers);
        sorted.sort((a, b) -> Double.compare(f.of(b), f.of(a)));
        JsonArray out = new JsonArray();
        for (Seller s : sorted) out.add(detail(s.name(), f.of(s)));
        return out;
    }

    /**
     * StaffStatisticsBean. Sales and follow-ups per staff member; the coaches' figures come from the course
     * records: sessions taught (class), distinct trainees, bookings (reserve), classes taken (success) and the
     * hours of the sessions taken, by course type (teachingHours). cancelClassTotal: classes taken (销课).
     */
    static Object staff(Req req) {
        Range range = range(req);
        List<Seller> sellers = sellers(req, range);
        JsonObject out = new JsonObject();
        out.addProperty("staffCount", sellers.size());
        double total = 0;
        for (Seller s : sellers) total += s.all;
        out.addProperty("salesPerformanceTotal", plain(total));

        Map<String, Set<String>> sessions = new LinkedHashMap<>();
        Map<String, Set<String>> trainees = new LinkedHashMap<>();
        Map<String, Integer> reserve = new LinkedHashMap<>();
        Map<String, Integer> success = new LinkedHashMap<>();
        List<Map<String, Double>> hours = Arrays.asList(new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>());
        Set<String> hoursCounted = new HashSet<>();
        int taken = 0;
        for (JsonObject r : ofShop(req, "courseRecords")) {
            if (!range.has(Store.str(r, "time")) || !booked(r)) continue;
            String coach = Store.str(r, "coachName");
            if (!sessions.containsKey(coach)) {
                sessions.put(coach, new HashSet<>());
                trainees.put(coach, new HashSet<>());
                reserve.put(coach, 0);
                success.put(coach, 0);
            }
            sessions.get(coach).add(session(r));
            trainees.get(coach).add(Store.str(r, "memberId"));
            reserve.put(coach, reserve.get(coach) + 1);
            if (!signed(r)) continue;
            taken++;
            success.put(coach, success.get(coach) + 1);
            int t = (int) Store.num(r, "type");
            if (t >= 1 && t <= 3 && hoursCounted.add(session(r))) {
                double h = ChronoUnit.MINUTES.between(LocalTime.parse(Store.str(r, "startTime")), LocalTime.parse(Store.str(r, "endTime"))) / 60.0;
                hours.get(t).put(coach, hours.get(t).getOrDefault(coach, 0.0) + h);
            }
        }
        out.addProperty("cancelClassTotal", (double) taken);
        Figure sold = s -> s.all, follow = s -> s.followed.size(), convert = s -> s.converted;
        out.add("sellMax", extreme(sellers, sold, true));
        out.add("sellMin", extreme(sellers, sold, false));
        out.add("followUpMax", extreme(sellers, follow, true));
        out.add("followUpMin", extreme(sellers, follow, false));
        out.add("convertMax", extreme(sellers, convert, true));
        out.add("convertMin", extreme(sellers, convert, false));
        out.add("cardSales", sales(sellers, s -> s.card));
        out.add("courseSales", sales(sellers, s -> s.course));
        out.add("commoditySales", sales(sellers, s -> s.ware));
        out.add("allSales", sales(sellers, s -> s.all));
        Map<String, Integer> classes = new LinkedHashMap<>();
        Map<String, Integer> people = new LinkedHashMap<>();
        for (String coach : sessions.keySet()) {
            classes.put(coach, sessions.get(coach).size());
            people.put(coach, trainees.get(coach).size());
        }
        out.add("classMax", top(classes, true));
        out.add("classMin", top(classes, false));
        out.add("traineesMax", top(people, true));
        out.add("traineesMin", top(people, false));
        out.add("reserveMax", top(reserve, true));
        out.add("reserveMin", top(reserve, false));
        out.add("successMax", top(success, true));
        out.add("successMin", top(success, false));
        JsonObject teaching = new JsonObject();
        teaching.add("smallClass", hoursOf(hours.get(3)));
        teaching.add("groupClass", hoursOf(hours.get(1)));
        teaching.add("privateClass", hoursOf(hours.get(2)));
        out.add("teachingHours", teaching);
        return out;
    }

    /** DetaiLBean of the coach with the most (max) or least; null when no coach taught in the range. */
    static JsonElement top(Map<String, Integer> values, boolean max) {
        Map.Entry<String, Integer> best = null;
        for (Map.Entry<String, Integer> e : values.entrySet()) {
            if (best == null || (max ? e.getValue() > best.getValue() : e.getValue() < best.getValue())) best = e;
        }
        return best == null ? JsonNull.INSTANCE : detail(best.getKey(), best.getValue());
    }

    static JsonArray hoursOf(Map<String, Double> hours) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : hours.entrySet()) out.add(detail(e.getKey(), e.getValue()));
        return out;
    }

    /** [EmployeeRankingBean {userId, name, salesPerformance, followUpUser, convertUser}], best seller first. */
    static Object ranking(Req req) {
        List<Seller> sellers = sellers(req, range(req));
        sellers.sort((a, b) -> Double.compare(b.all, a.all));
        JsonArray out = new JsonArray();
        for (Seller s : sellers) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", Store.str(s.user, "id"));
            o.addProperty("name", s.name());
            o.addProperty("salesPerformance", Math.round(s.all));
            o.addProperty("followUpUser", s.followed.size());
            o.addProperty("convertUser", s.converted);
            out.add(o);
        }
        return out;
    }

    /** EmployeeStatisticsBean: per staff member the sales of all kinds, courses, goods and cards. */
    static Object employeeSales(Req req) {
        List<Seller> sellers = sellers(req, range(req));
        JsonObject out = new JsonObject();
        out.add("allEmployeeSales", details(sellers, s -> s.all));
        out.add("courseEmployeeSales", details(sellers, s -> s.course));
        out.add("wareSales", details(sellers, s -> s.ware));
        out.add("cardEmployeeSales", details(sellers, s -> s.card));
        return out;
    }
}
