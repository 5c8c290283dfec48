// Part of the stand-in for the app's REST backend: members and what hangs on them. The seed's "members"
// (visitors have status 0 and no beMemberDate; a member has status 1 until validDate passes), their
// follow-ups ("follows"), entries ("intoShopLogs"), body tests ("bodyData"), training plans ("trainPlans"),
// class bookings ("courseRecords"), and the pickers the member screens use: staff (CONDITION), coaches
// (SEARCH_LIST) and venues (VENUE_LIST). A new member comes with a card order (Cards.order).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes the member screens' REST paths to handlers that read and write the caller's shop's JSON
 * records in req.store(), refusing bad input with Reply.Fail 400. List handlers go through ofShop,
 * which reverses then stably sorts newest first, so same-timestamp records keep the later insert
 * first, then Store.page. status() treats a stored status-1 member whose validDate has passed as a
 * visitor, and search, visitorList, ofAdviser and follow-ups all use it. Rows are deep copies
 * padded by fill, while edit, remove and addFollow change the stored member itself.
 */
final class Members {
    static void register(Router r) {
        r.get("app/branch/memberCard/search", Members::search);
        r.get("app/branch/members/{memberId}", Members::details);
        r.patch("app/branch/members/{memberId}", Members::edit);
        r.post("app/branch/members", Members::create);
        r.get("app/branch/members/update/{memberId}/{status}", Members::remove);
        r.get("app/branch/members/{memberId}/intoShopLogs", Members::entries);
        r.get("app/branch/members/memberVisitorList", Members::visitorList);
        r.get("app/sysUserSale/member/list", Members::ofAdviser);
        r.get("app/branch/follow/list", Members::follows);
        r.post("app/branch/follow/add", Members::addFollow);
        r.get("app/branch/bodyData/list", Members::bodyTests);
        r.get("app/branch/bodyData/{id}", Members::bodyTest);
        r.post("app/branch/bodyData/add", Members::addBodyTest);
        r.get("app/branch/trainPlan/list", Members::plans);
        r.get("app/branch/trainPlan/{id}", Members::plan);
        r.post("app/branch/trainPlan/add", Members::addPlan);
        r.get("app/endpoint/coach/members/recordList", Members::classRecords);
        r.get("app/endpoint/coach/members/consumeRecord", Members::consumption);
        r.get("app/branch/sysUsers/search/condition", Members::staff);
        r.get("app/branch/st/coach/search/list", Members::coaches);
        r.get("app/branch/venue/list", Members::venues);
    }

    // ---- helpers -------------------------------------------------------------------------------

    static String text(JsonObject o, String field) {
        return Booking.text(o, field);
    }

    static boolean blank(String s) {
        return Booking.blank(s);
    }

    /** Puts each default (name, value pairs) where o has no such field or it is null. */
    static JsonObject fill(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            if (o.has(k) && !o.get(k).isJsonNull()) continue;
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, String.valueOf(v));
        }
        return o;
    }

    /** A whole number from text ("" and anything else not a number give def). */
    static int integer(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The shop's records of a collection, newest (by the given date field) first. */
    static List<JsonObject> ofShop(Req req, String collection, String dateField) {
        String shop = Booking.shopId(req);
        List<JsonObject> out = req.store().where(collection, o -> shop.equals(Store.str(o, "shopId")));
        Collections.reverse(out); // same-second records: the later one first
        out.sort((a, b) -> text(b, dateField).compareTo(text(a, dateField)));
        return out;
    }

    /** The shop's member of that id; 400 when there is none. */
    static JsonObject member(Req req, String memberId) {
        JsonObject m = req.store().find("members", "memberId", memberId);
        if (m == null || !Booking.shopId(req).equals(Store.str(m, "shopId"))) throw new Reply.Fail(400, "会员不存在");
        return m;
    }

    static boolean before(String date, LocalDate day) {
        return !blank(date) && date.length() >= 10 && LocalDate.parse(date.substring(0, 10)).isBefore(day);
    }

    /** 1 for a member whose validity runs, 0 for a visitor or a member whose validDate has passed. */
    static int status(JsonObject m) {
        if (Store.num(m, "status") != 1) return 0;
        return before(text(m, "validDate"), LocalDate.now()) ? 0 : 1;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    // ---- members -------------------------------------------------------------------------------

    /** The registration date the screens show (enrollmentTime) is the day the record was made when none is set. */
    static void registered(JsonObject o) {
        if (blank(text(o, "enrollmentTime"))) o.addProperty("enrollmentTime", text(o, "createDate"));
    }

    /** MangmentListBean: the member record with every field the row reads. */
    static JsonObject row(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("status", status(m));
        registered(o);
        return fill(o, "birthday", "", "gender", 0, "userSource", 0, "validDate", "", "mobile", "", "fullName", "",
                "shopName", "", "refundMoney", 0.0, "selectType", false, "avatar", "", "membershipId", "", "createBy", "",
                "enrollmentTime", "", "intoShopTime", "", "useMoney", 0.0, "adviserName", "", "introduceNum", 0,
                "intoShopNum", 0, "memberId", "");
    }

    /**
     * MemberMangementBean: the shop's people, newest first; status "1" members whose validity runs, "0"
     * the others; memberStatus "1" those not in the shop for a month; keyword in name or phone.
     */
    static Object search(Req req) {
        String status = req.param("status", "");
        String memberStatus = req.param("memberStatus", "");
        String keyword = req.param("keyword");
        LocalDate monthAgo = LocalDate.now().minusDays(30);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : ofShop(req, "members", "createDate")) {
            if (!status.isEmpty() && !status.equals(String.valueOf(status(m)))) continue;
            if ("1".equals(memberStatus) && !(blank(text(m, "intoShopTime")) || before(text(m, "intoShopTime"), monthAgo))) continue;
            if (!Booking.contains(keyword, m, "fullName", "mobile")) continue;
            rows.add(row(m));
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    /** The member's cards that are not cancelled or expired. */
    static List<JsonObject> heldCards(Req req, String memberId) {
        return req.store().where("memberCards", c -> memberId.equals(Store.str(c, "memberId")) && Store.num(c, "status") < 3);
    }

    /** DetailsBean: the member record with the counts the details show. */
    static Object details(Req req) {
        JsonObject m = member(req, req.var("memberId"));
        JsonObject o = m.deepCopy();
        String id = text(m, "memberId");
        List<JsonObject> cards = heldCards(req, id);
        LocalDate today = LocalDate.now();
        String valid = text(m, "validDate");
        long left = blank(valid) ? 0 : Math.max(0, ChronoUnit.DAYS.between(today, LocalDate.parse(valid.substring(0, 10))));
        o.addProperty("status", status(m));
        registered(o);
        o.addProperty("cardNum", cards.size());
        o.addProperty("isHScard", !cards.isEmpty());
        o.addProperty("residueDay", left);
        o.addProperty("intoShopLogNum", req.store().where("intoShopLogs", l -> id.equals(Store.str(l, "memberId"))).size());
        String birthday = text(m, "birthday");
        if (blank(text(m, "age")) && birthday.length() >= 10) {
            o.addProperty("age", String.valueOf(ChronoUnit.YEARS.between(LocalDate.parse(birthday.substring(0, 10)), today)));
        }
        JsonObject coach = req.store().find("coaches", "id", text(m, "stCoachId"));
        return fill(o, "birthday", "", "flag", false, "education", 0, "occupation", "", "stCoachId", "", "gender", 0,
                "nation", "", "validDate", "", "shopName", "", "comefrom", "", "memo", "", "membershipId", "",
                "intoShopStatus", 0, "coachNames", coach == null ? "" : text(coach, "name"), "enrollmentTime", "",
                "adviserName", "", "shopId", "", "teamNum", 0, "coachNum", 0, "email", "", "intoShopNum", 0,
                "beMemberDate", "", "memberId", "", "height", "", "createDate", "", "papersNumber", "", "address", "",
                "cupboardLogId", 0, "mobile", "", "fullName", "", "weight", "", "groupNum", 0, "cupboardId", 0,
                "avatar", "", "wxId", "", "incomeLevel", "", "papersype", 0, "adviserId", "", "intoShopTime", "",
                "stCoach", coach == null ? "" : text(coach, "name"), "age", "");
    }

    /** Fields an edit does not write: the key, the shop, what the card sales set and what details compute. */
    static final Set<String> KEPT = new HashSet<>(Arrays.asList("memberId", "shopId", "shopName", "status", "createDate",
            "createBy", "beMemberDate", "validDate", "enrollmentTime", "cardNum", "isHScard", "residueDay", "intoShopLogNum",
            "coachNames", "stCoach", "flag"));

    /** Body DetailsBean (EditProfile, ManagementDetails' adviser): the member takes the sent fields. */
    static Object edit(Req req) {
        JsonObject m = member(req, req.var("memberId"));
        JsonObject in = req.jsonObject();
        if (in.has("fullName") && blank(text(in, "fullName"))) throw new Reply.Fail(400, "请输入姓名");
        if (in.has("mobile")) checkMobile(req, text(in, "mobile"), text(m, "memberId"));
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!KEPT.contains(e.getKey()) && !e.getValue().isJsonNull()) m.add(e.getKey(), e.getValue());
        }
        adviser(req, m, text(in, "adviserId"));
        m.addProperty("modifyBy", Booking.userName(req));
        m.addProperty("modifyDate", Booking.now());
        return details(req);
    }

    static void checkMobile(Req req, String mobile, String self) {
        if (!mobile.matches("1\\d{10}")) throw new Reply.Fail(400, "请输入正确的手机号");
        String shop = Booking.shopId(req);
        for (JsonObject o : req.store().all("members")) {
            if (shop.equals(Store.str(o, "shopId")) && mobile.equals(text(o, "mobile")) && !text(o, "memberId").equals(self)) {
                throw new Reply.Fail(400, "该手机号已是本店会员");
            }
        }
    }

    /** Sets the member's adviser (follow-up staff) from a staff id, when it is one. */
    static void adviser(Req req, JsonObject m, String staffId) {
        JsonObject u = req.store().find("sysUsers", "id", staffId);
        if (u == null || !Booking.shopId(req).equals(Store.str(u, "shopId"))) return;
        m.addProperty("adviserId", text(u, "id"));
        m.addProperty("adviserName", text(u, "fullName"));
    }

    /**
     * Body GoCardBean (a new person and the card they take: venueCardOrder) or VenueCardOrderBean (memberId
     * of an existing member and the card order). ActivateBean{orderId, member}.
     */
    static Object create(Req req) {
        JsonObject in = req.jsonObject();
        JsonObject m;
        if (!blank(text(in, "memberId"))) {
            m = member(req, text(in, "memberId"));
        } else {
            m = newMember(req, in);
        }
        JsonObject cardOrder = in.has("venueCardOrder") && in.get("venueCardOrder").isJsonObject()
                ? in.getAsJsonObject("venueCardOrder") : null;
        String orderId = "";
        if (cardOrder != null) {
            orderId = Cards.order(req, m, cardOrder);
        } else if (blank(text(m, "memberId"))) {
            req.store().insert("members", "memberId", m);
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderId", orderId);
        out.add("member", memberBean(m));
        return out;
    }

    static JsonObject newMember(Req req, JsonObject in) {
        String name = text(in, "name").trim();
        if (name.isEmpty()) throw new Reply.Fail(400, "请输入会员姓名");
        String mobile = text(in, "mobile").trim();
        if (mobile.isEmpty()) throw new Reply.Fail(400, "请输入手机号");
        checkMobile(req, mobile, "");
        JsonObject shop = req.store().find("sysShops", "id", Booking.shopId(req));
        JsonObject m = new JsonObject();
        m.addProperty("memberId", "");
        m.addProperty("shopId", Booking.shopId(req));
        m.addProperty("shopName", text(shop, "name"));
        m.addProperty("fullName", name);
        m.addProperty("mobile", mobile);
        m.addProperty("gender", integer(text(in, "gender"), 0));
        m.addProperty("birthday", text(in, "birthday"));
        m.addProperty("age", text(in, "age"));
        m.addProperty("avatar", text(in, "avatar"));
        m.addProperty("userSource", integer(text(in, "userSource"), integer(text(in, "comefrom"), 0)));
        m.addProperty("comefrom", text(in, "comefrom"));
        m.addProperty("papersype", integer(text(in, "papersType"), 0));
        m.addProperty("papersNumber", text(in, "papersNumber"));
        m.addProperty("address", text(in, "address"));
        m.addProperty("memo", text(in, "memo"));
        m.addProperty("nation", text(in, "nation"));
        m.addProperty("height", text(in, "height"));
        m.addProperty("weight", text(in, "weight"));
        m.addProperty("education", integer(text(in, "education"), 0));
        m.addProperty("occupation", text(in, "occupation"));
        m.addProperty("incomeLevel", text(in, "incomeLevel"));
        m.addProperty("wxId", text(in, "wxId"));
        m.addProperty("email", text(in, "email"));
        m.addProperty("memberType", 0);
        m.addProperty("status", 0);
        m.addProperty("adviserId", "");
        m.addProperty("adviserName", "");
        m.addProperty("membershipId", text(in, "membershipId"));
        m.addProperty("introduceMemberId", text(in, "introduceMemberId"));
        m.addProperty("introduceNum", 0);
        m.addProperty("intoShopNum", 0);
        m.addProperty("intoShopTime", "");
        m.addProperty("useMoney", 0.0);
        m.addProperty("refundMoney", 0.0);
        m.addProperty("validDate", "");
        m.addProperty("beMemberDate", "");
        m.addProperty("enrollmentTime", "");
        m.addProperty("stCoachId", "");
        m.addProperty("createBy", Booking.userName(req));
        m.addProperty("createDate", Booking.now());
        adviser(req, m, text(in, "adviserId"));
        if (blank(text(m, "adviserId"))) adviser(req, m, text(in, "membershipId"));
        if (blank(text(m, "adviserId"))) adviser(req, m, text(req.user(), "id"));
        return m;
    }

    /** MemberBean of a member. */
    static JsonObject memberBean(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("id", text(m, "memberId"));
        o.addProperty("name", text(m, "fullName"));
        o.addProperty("papersType", (int) Store.num(m, "papersype"));
        o.addProperty("age", integer(text(m, "age"), 0));
        o.addProperty("education", integer(text(m, "education"), 0));
        o.addProperty("status", status(m));
        return fill(o, "gender", 0, "isLock", 0, "renewNum", 0, "memberType", 0, "followStatus", 0, "introduceNum", 0,
                "followRule", 0, "intoShopStatus", 0, "intoShopNum", 0, "trainTime", 0, "userSource", 0,
                "cardCountMoney", 0.0, "courseCountMoney", 0.0, "coachCountMoney", 0.0, "countMoney", 0.0);
    }

    /** The member leaves the shop's records (ManagementDetails' delete sends status 0). */
    static Object remove(Req req) {
        JsonObject m = member(req, req.var("memberId"));
        if ("0".equals(req.var("status"))) {
            req.store().remove("members", "memberId", text(m, "memberId"));
        } else {
            m.addProperty("status", integer(req.var("status"), 0));
        }
        return null;
    }

    /** EntryRecordBean: the member's entries, newest first. */
    static Object entries(Req req) {
        String id = member(req, req.var("memberId")).get("memberId").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : ofShop(req, "intoShopLogs", "scanTime")) {
            if (!id.equals(Store.str(l, "memberId"))) continue;
            rows.add(fill(l.deepCopy(), "keepType", 0, "gender", "", "goShopTime", "", "scanTime", "", "mobile", "",
                    "memberName", "", "intoShopTime", "", "shopName", "", "handNumber", "", "deviceId", "", "status", 0, "allTime", "0"));
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    /**
     * AssignUserBean: the people a coach looks after (stCoachId; all when empty), type 1 visitors, 2
     * members (AssignUserList's tabs 访客, 会员), keyword in name or phone.
     */
    static Object visitorList(Req req) {
        String coachId = req.param("stCoachId", "");
        String type = req.param("type", "");
        String keyword = req.param("keyword");
        JsonObject coach = req.store().find("coaches", "id", coachId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : ofShop(req, "members", "createDate")) {
            if (!coachId.isEmpty() && !coachId.equals(text(m, "stCoachId"))) continue;
            String t = status(m) == 1 ? "2" : "1";
            if (!type.isEmpty() && !type.equals(t)) continue;
            if (!Booking.contains(keyword, m, "fullName", "mobile")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(text(m, "memberId")));
            o.addProperty("name", text(m, "fullName"));
            o.addProperty("full_name", text(m, "fullName"));
            o.addProperty("shop_id", text(m, "shopId"));
            o.addProperty("mobile", text(m, "mobile"));
            o.addProperty("avatar", text(m, "avatar"));
            o.addProperty("create_date", text(m, "createDate"));
            o.addProperty("gender", (int) Store.num(m, "gender"));
            o.addProperty("into_shop_time", text(m, "intoShopTime"));
            o.addProperty("stCoachId", text(m, "stCoachId"));
            o.addProperty("type", t);
            o.addProperty("follow_status", (int) Store.num(m, "followStatus"));
            o.addProperty("stCoachName", coach != null ? text(coach, "name") : "");
            o.addProperty("latelyFollowTime", lastFollow(req, text(m, "memberId")));
            o.addProperty("shopName", text(m, "shopName"));
            rows.add(o);
        }
        return Store.page(req, "linkedCaseInsensitiveMaps", rows);
    }

    static String lastFollow(Req req, String memberId) {
        String last = "";
        for (JsonObject f : req.store().all("follows")) {
            if (memberId.equals(Store.str(f, "memberId")) && text(f, "createDate").compareTo(last) > 0) last = text(f, "createDate");
        }
        return last;
    }

    /**
     * MemberUserBean: the people an employee (userId) follows up, keyword in name or phone; type "1" a
     * member, "2" a visitor, with both counts.
     */
    static Object ofAdviser(Req req) {
        String userId = req.param("userId", "");
        String keyword = req.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        int members = 0;
        int visitors = 0;
        for (JsonObject m : ofShop(req, "members", "createDate")) {
            if (!userId.equals(text(m, "adviserId"))) continue;
            if (!Booking.contains(keyword, m, "fullName", "mobile")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("gender", (int) Store.num(m, "gender"));
            o.addProperty("mobile", text(m, "mobile"));
            o.addProperty("fullName", text(m, "fullName"));
            o.addProperty("id", Long.parseLong(text(m, "memberId")));
            o.addProperty("avatar", text(m, "avatar"));
            o.addProperty("type", status(m) == 1 ? "1" : "2");
            o.addProperty("createDate", text(m, "createDate"));
            if (status(m) == 1) members++;
            else visitors++;
            rows.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("visitorCount", String.valueOf(visitors));
        out.addProperty("memberCount", String.valueOf(members));
        JsonObject page = Store.page(req, "content", rows);
        JsonObject res = new JsonObject();
        res.add("content", page.getAsJsonObject("_embedded").get("content"));
        res.add("page", page.get("page"));
        out.add("resources", res);
        return out;
    }

    // ---- follow-ups ----------------------------------------------------------------------------

    /** GjBean: the follow-ups of a member (all the shop's when memberId is empty), newest first. */
    static Object follows(Req req) {
        String memberId = req.param("memberId", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : ofShop(req, "follows", "createDate")) {
            if (!memberId.isEmpty() && !memberId.equals(Store.str(f, "memberId"))) continue;
            rows.add(fill(f.deepCopy(), "shop", "", "followStatus", 0, "followType", 0, "nextTime", "", "memberStatus", 0,
                    "memberFeedback", "", "followObjective", 0, "content", "", "createBy", "", "member", "", "isContinue", 0,
                    "coach", ""));
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    /** Body {followType, followStatus, content, memberFeedback, isContinue, nextTime, memberId, coachId, memberType}. */
    static Object addFollow(Req req) {
        JsonObject in = req.jsonObject();
        JsonObject m = member(req, text(in, "memberId"));
        int type = integer(text(in, "followType"), 0);
        int status = integer(text(in, "followStatus"), 0);
        if (type <= 0) throw new Reply.Fail(400, "请选择跟进方式");
        if (status <= 0) throw new Reply.Fail(400, "请选择跟进状态");
        if (blank(text(in, "content"))) throw new Reply.Fail(400, "请输入跟进内容");
        int goOn = integer(text(in, "isContinue"), 0);
        String next = text(in, "nextTime").trim();
        if (goOn == 1) {
            if (next.length() < 10) throw new Reply.Fail(400, "请选择下次跟进时间");
            next = Booking.day(next) + "T" + (next.length() >= 19 ? next.substring(11, 19) : "00:00:00");
        } else {
            next = "";
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", "");
        f.addProperty("shopId", text(m, "shopId"));
        f.addProperty("shop", text(m, "shopName"));
        f.addProperty("memberId", text(m, "memberId"));
        f.addProperty("member", text(m, "fullName"));
        f.addProperty("memberStatus", status(m));
        f.addProperty("followType", type);
        f.addProperty("followStatus", status);
        f.addProperty("followObjective", integer(text(in, "memberType"), 0));
        f.addProperty("content", text(in, "content"));
        f.addProperty("memberFeedback", text(in, "memberFeedback"));
        f.addProperty("isContinue", goOn);
        f.addProperty("nextTime", next);
        JsonObject coach = req.store().find("coaches", "id", text(in, "coachId"));
        f.addProperty("coach", coach == null ? "" : text(coach, "name"));
        f.addProperty("createBy", Booking.userName(req));
        f.addProperty("createDate", Booking.now());
        m.addProperty("followStatus", status);
        return req.store().insert("follows", "id", f);
    }

    // ---- body tests ----------------------------------------------------------------------------

    /** The measurements AddTesting sends; each is a number when given. */
    static final List<String> MEASURES = Arrays.asList("weight", "height", "bmi", "waist", "hipline", "bust", "muacLeft",
            "muacRight", "thighsLeft", "thighsRight", "calfGirthLeft", "calfGirthRight", "whr", "sitUp", "hfae", "pushUp",
            "squatWall", "stepIndex", "squat", "vitalCapacity", "gripLeft", "gripRight", "skeletalMuscle", "bodyFat",
            "fatFreeWeight", "humidity", "pbf", "bmr");

    /** BodyDataBean: a member's tests, newest first. */
    static Object bodyTests(Req req) {
        String memberId = req.param("memberId", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : ofShop(req, "bodyData", "createDate")) {
            if (memberId.equals(Store.str(b, "memberId"))) rows.add(bodyRow(b));
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    static JsonObject bodyRow(JsonObject b) {
        JsonObject o = b.deepCopy();
        for (String k : MEASURES) fill(o, k, "");
        return fill(o, "memberName", "", "coachId", "0", "coach", "", "memberId", "", "createDate", "", "sitForward", 0,
                "bodyAnalysisReport", "", "staminaTestImgs", "", "backImgs", "", "sideImgs", "", "memo", "", "createBy", "",
                "modifyDate", "", "modifyBy", "", "status", 1, "shopId", "", "appId", "");
    }

    /** BodyDetailsBean. */
    static Object bodyTest(Req req) {
        JsonObject b = req.store().find("bodyData", "id", req.var("id"));
        if (b == null || !Booking.shopId(req).equals(Store.str(b, "shopId"))) throw new Reply.Fail(400, "体测记录不存在");
        return bodyRow(b);
    }

    /** Body: the measurements, coachId, memberId, the four pictures, sitForward (1..3), memo. */
    static Object addBodyTest(Req req) {
        JsonObject in = req.jsonObject();
        JsonObject m = member(req, text(in, "memberId"));
        JsonObject b = new JsonObject();
        b.addProperty("id", "");
        for (String k : MEASURES) {
            String v = text(in, k).trim();
            if (!v.isEmpty() && !v.matches("\\d+(\\.\\d+)?")) throw new Reply.Fail(400, "体测数据请填写数字：" + k);
            b.addProperty(k, v);
        }
        int sit = integer(text(in, "sitForward"), 0);
        if (sit < 1 || sit > 3) throw new Reply.Fail(400, "请选择坐位体前屈结果");
        b.addProperty("sitForward", sit);
        b.addProperty("memberId", text(m, "memberId"));
        b.addProperty("memberName", text(m, "fullName"));
        JsonObject coach = req.store().find("coaches", "id", text(in, "coachId"));
        b.addProperty("coachId", blank(text(in, "coachId")) ? "0" : text(in, "coachId"));
        b.addProperty("coach", coach == null ? "" : text(coach, "name"));
        for (String k : new String[]{"bodyAnalysisReport", "staminaTestImgs", "sideImgs", "backImgs", "memo"}) b.addProperty(k, text(in, k));
        b.addProperty("status", 1);
        b.addProperty("shopId", text(m, "shopId"));
        b.addProperty("appId", "");
        b.addProperty("createBy", Booking.userName(req));
        b.addProperty("createDate", Booking.now());
        b.addProperty("modifyBy", "");
        b.addProperty("modifyDate", "");
        return bodyRow(req.store().insert("bodyData", "id", b));
    }

    // ---- training plans ------------------------------------------------------------------------

    static JsonObject planRow(JsonObject p) {
        return fill(p.deepCopy(), "coachName", "", "imgs", "", "endDate", "", "classIds", "", "planName", "", "memo", "",
                "memberName", "", "planStatus", "1", "coachId", "", "content", "", "completedClassNum", 0, "createBy", "",
                "coachImg", "", "planClassNum", 0, "coach", "", "startDate", "", "createDate", "", "memberId", "");
    }

    /** TrainingProgramBean: a member's plans, newest first. */
    static Object plans(Req req) {
        String memberId = req.param("memberId", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : ofShop(req, "trainPlans", "createDate")) {
            if (memberId.equals(Store.str(p, "memberId"))) rows.add(planRow(p));
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    /** TrainDetailsBean: the plan with its member's birthday, gender and phone. */
    static Object plan(Req req) {
        JsonObject p = req.store().find("trainPlans", "id", req.var("id"));
        if (p == null || !Booking.shopId(req).equals(Store.str(p, "shopId"))) throw new Reply.Fail(400, "训练计划不存在");
        JsonObject o = planRow(p);
        JsonObject m = req.store().find("members", "memberId", text(p, "memberId"));
        o.addProperty("birthday", text(m, "birthday"));
        o.addProperty("gender", text(m, "gender"));
        o.addProperty("mobile", text(m, "mobile"));
        return o;
    }

    /** Body {planName, date1, planClassNum, imgs, memo, coachId, coachName, memberId, startDate, endDate}. */
    static Object addPlan(Req req) {
        JsonObject in = req.jsonObject();
        JsonObject m = member(req, text(in, "memberId"));
        if (blank(text(in, "planName"))) throw new Reply.Fail(400, "请输入计划名称");
        int classes = integer(text(in, "planClassNum"), -1);
        if (classes < 0) throw new Reply.Fail(400, "请输入计划课时");
        LocalDate start = Booking.day(text(in, "startDate"));
        LocalDate end = Booking.day(text(in, "endDate"));
        if (end.isBefore(start)) throw new Reply.Fail(400, "结束时间不可以小于开始时间");
        JsonObject coach = req.store().find("coaches", "id", text(in, "coachId"));
        if (coach == null) throw new Reply.Fail(400, "请选择教练");
        JsonObject p = new JsonObject();
        p.addProperty("id", "");
        p.addProperty("shopId", text(m, "shopId"));
        p.addProperty("memberId", text(m, "memberId"));
        p.addProperty("memberName", text(m, "fullName"));
        p.addProperty("planName", text(in, "planName").trim());
        p.addProperty("planClassNum", classes);
        p.addProperty("completedClassNum", 0);
        p.addProperty("planStatus", "1");
        p.addProperty("startDate", start.toString());
        p.addProperty("endDate", end.toString());
        p.addProperty("imgs", text(in, "imgs"));
        p.addProperty("memo", text(in, "memo"));
        p.addProperty("coachId", text(coach, "id"));
        p.addProperty("coachName", text(coach, "name"));
        p.addProperty("coach", text(coach, "name"));
        p.addProperty("coachImg", text(coach, "signImg"));
        p.addProperty("classIds", "");
        p.addProperty("content", "");
        p.addProperty("createBy", Booking.userName(req));
        p.addProperty("createDate", Booking.now());
        return planRow(req.store().insert("trainPlans", "id", p));
    }

    // ---- class bookings and consumption --------------------------------------------------------

    /**
     * ClassListBean: a member's class bookings (keyword in course or coach), newest first, with the count
     * per type (1 团课 2 私教 3 小班课 4 体验课).
     */
    static Object classRecords(Req req) {
        String memberId = req.param("memberId", "");
        String keyword = req.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        int[] counts = new int[5];
        for (JsonObject c : ofShop(req, "courseRecords", "classTime")) {
            if (!memberId.equals(Store.str(c, "memberId"))) continue;
            if (!Booking.contains(keyword, c, "courseName", "coachName")) continue;
            rows.add(c);
            int t = (int) Store.num(c, "type");
            if (t >= 1 && t <= 4) counts[t]++;
        }
        JsonObject page = Store.page(req, "content", rows);
        JsonObject res = new JsonObject();
        res.add("content", page.getAsJsonObject("_embedded").get("content"));
        res.add("page", page.get("page"));
        JsonArray types = new JsonArray();
        for (int t = 1; t <= 4; t++) {
            JsonObject c = new JsonObject();
            c.addProperty("type", t);
            c.addProperty("num", String.valueOf(counts[t]));
            types.add(c);
        }
        JsonObject out = new JsonObject();
        out.add("resources", res);
        out.add("typeCount", types);
        return out;
    }

    /** DouListBean: what a member has paid, by member card and otherwise. */
    static Object consumption(Req req) {
        String memberId = req.param("memberId", "");
        double card = 0, other = 0;
        for (JsonObject o : Home.paidOrders(req.store(), Booking.shopId(req))) {
            if (!memberId.equals(Store.str(o, "memberId"))) continue;
            if (Store.num(o, "payType") == 4) card += Store.num(o, "orderMoney");
            else other += Store.num(o, "orderMoney");
        }
        JsonObject out = new JsonObject();
        out.addProperty("otherConsumeMoney", Home.round(other));
        out.addProperty("cardConsumeMoney", Home.round(card));
        out.addProperty("totalConsumeMoney", Home.round(card + other));
        return out;
    }

    // ---- pickers -------------------------------------------------------------------------------

    /** EmployeeManagementBean: the shop's staff by key (name or phone), isSaler, jobStatus, deptId. */
    static Object staff(Req req) {
        String key = req.param("key");
        String saler = req.param("isSaler", "");
        String job = req.param("jobStatus", "");
        String dept = req.param("deptId", "");
        List<JsonObject> rows = new ArrayList<>();
        JsonObject shop = req.store().find("sysShops", "id", Booking.shopId(req));
        for (JsonObject u : ofShop(req, "sysUsers", "createDate")) {
            if (!saler.isEmpty() && !saler.equals(String.valueOf((int) Store.num(u, "isSaler")))) continue;
            if (!job.isEmpty() && !job.equals(String.valueOf((int) Store.num(u, "jobStatus")))) continue;
            if (!dept.isEmpty() && !dept.equals(text(u, "deptId"))) continue;
            if (!Booking.contains(key, u, "fullName", "mobile", "userName")) continue;
            JsonObject o = u.deepCopy();
            o.remove("password");
            rows.add(fill(o, "jobNumber", "", "positionName", "", "deptName", "", "shopName", text(shop, "name"), "jobSum", Statistics.staffOf(req).size()));
        }
        return Store.page(req, "sysUserVoes", rows);
    }

    /** CoachBean: the shop's coaches by keyword (name or phone) and status. */
    static Object coaches(Req req) {
        String keyword = req.param("keyword");
        String status = req.param("status", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : ofShop(req, "coaches", "createDate")) {
            if (!status.isEmpty() && !status.equals(String.valueOf((int) Store.num(c, "status")))) continue;
            if (!Coaches.ofType(c, req.param("type", ""))) continue;
            if (!Booking.contains(keyword, c, "name", "mobile")) continue;
            rows.add(c);
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    /** [VenenListBean{flag, shopId, venueId, venueName}]: the shop's venues. */
    static Object venues(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject v : req.store().all("venues")) {
            if (!Booking.shopId(req).equals(text(v, "shopId"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("flag", false);
            o.addProperty("shopId", text(v, "shopId"));
            o.addProperty("venueId", text(v, "venueId"));
            o.addProperty("venueName", text(v, "venueName"));
            out.add(o);
        }
        return out;
    }
}
