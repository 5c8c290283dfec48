// Part of the stand-in for the app's REST backend: venue booking and site orders. The seed's site types
// ("siteTypes") and courts ("sites") make the grid; "siteLocks" hold what takes a slot (a manual lock, a
// booking awaiting payment or paid, a fixed weekly booking); "orders" hold the site orders (productType 1)
// in the shape Statistics reads; "orderPlayers" an order's players. The pay ways, the payment (SUBMIT),
// cancel and refund are shared by every order kind and live here too.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Booking {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /* Order statuses (SiteOrderActivity): 1 待支付 2 已支付 3 已取消 4 已完成 5 已退款 6 需现场付款.
       Lock types (VenueRecordPresenter): -1 解锁 0 单块锁定 1 批量锁定 2 待支付锁定 3 支付锁定 4 VIP固场 5 固场未支付. */

    static void register(Router r) {
        r.get("app/assist/common/siteType", Booking::siteTypes);
        r.get("app/branch/venue/sites/{siteId}/items", Booking::items);
        r.get("app/branch/venue/sites/{siteId}/stocks", Booking::stocks);
        r.get("app/branch/venue/sites/{siteId}/locks", Booking::fixedLocks);
        r.post("app/branch/venue/sites/{siteId}/lockOne", Booking::lockOne);
        r.post("app/branch/venue/sites/{siteId}/lockItemsNew", Booking::lockFixed);
        r.post("app/branch/venue/sites/item/{itemId}/unlockOne", Booking::unlockOne);
        r.patch("app/branch/venue/sites/batchUnlock", Booking::batchUnlock);
        r.get("app/branch/venue/delaylock/{lockId}", Booking::delayLock);
        r.post("app/branch/sites/{siteId}/lockBook", Booking::lockBook);
        r.post("app/branch/sites/lockOrder", Booking::lockOrder);
        r.get("app/branch/sysShop/payWay/{shopId}", Booking::payWays);
        r.post("app/branch/pay/submit", Booking::submit);
        r.get("app/branch/orderSite/detail/{orderId}", Booking::details);
        r.patch("app/branch/orderSite/{orderId}/{siteId}", Booking::modify);
        r.get("app/branch/orderSite/site/record", Booking::usage);
        r.get("app/branch/order/checkOrder", Booking::orderList);
        r.post("app/branch/order/{orderId}", Booking::cancel);
        r.get("app/branch/order/refuse", Booking::refund);
        r.get("app/branch/refund/setRefundMoney", Booking::setRefundMoney);
        r.get("app/branch/order/VenueSiteLock/list", Booking::lockList);
        r.get("rmi/orderPlayer/{orderId}", Booking::players);
        r.post("rmi/orderPlayer", Booking::savePlayer);
        r.get("rmi/delOrderPlayer/{id}", Booking::deletePlayer);
        r.get("app/order/custList", Booking::channelOrders);
        r.post("app/order/confirm", Booking::confirmChannel);
        r.post("app/order/refuse", Booking::refuseChannel);
    }

    // ---- small helpers -------------------------------------------------------------------------

    static String now() {
        return LocalDateTime.now().format(TS);
    }

    static String shopId(Req req) {
        return Store.str(req.user(), "shopId");
    }

    static String userName(Req req) {
        return Store.str(req.user(), "userName");
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A field as a string, "" when absent or null. */
    static String text(JsonObject o, String field) {
        String s = Store.str(o, field);
        return s == null ? "" : s;
    }

    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    static LocalDate day(String s) {
        if (blank(s)) throw new Reply.Fail(400, "请选择日期");
        try {
            // the app's own date sums leave months and days unpadded ("2024-3-05")
            return LocalDate.parse(s.trim().split("[T ]")[0], DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (RuntimeException e) {
            throw new Reply.Fail(400, "日期格式错误");
        }
    }

    static LocalDate dayOr(String s, LocalDate def) {
        return blank(s) ? def : day(s);
    }

    /** "HH:mm" as minutes of the day. */
    static int minutes(String s) {
        try {
            String[] p = s.trim().split(":");
            return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
        } catch (RuntimeException e) {
            throw new Reply.Fail(400, "时间格式错误");
        }
    }

    static String clock(int m) {
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    static double money(String s, String message) {
        try {
            double v = Double.parseDouble(s.trim());
            if (v < 0 || Double.isNaN(v) || Double.isInfinite(v)) throw new NumberFormatException();
            return v;
        } catch (RuntimeException e) {
            throw new Reply.Fail(400, message);
        }
    }

    static long number(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean contains(String keyword, JsonObject o, String... fields) {
        if (blank(keyword)) return true;
        for (String f : fields) if (text(o, f).contains(keyword.trim())) return true;
        return false;
    }

    static JsonObject order(Req req, String orderId) {
        JsonObject o = req.store().find("orders", "orderId", orderId);
        if (o == null || !shopId(req).equals(Store.str(o, "shopId"))) throw new Reply.Fail(400, "订单不存在");
        return o;
    }

    // ---- site types, courts and the grid -------------------------------------------------------

    /** [BookingtitleBean] of the venue (venueId param, else the signed-in staff's venue). */
    static Object siteTypes(Req req) {
        String venueId = req.param("venueId");
        if (blank(venueId)) venueId = Store.str(req.store().find("sysShops", "id", shopId(req)), "venueId");
        JsonArray out = new JsonArray();
        for (JsonObject t : req.store().all("siteTypes")) {
            if (String.valueOf(venueId).equals(Store.str(t, "venueId"))) out.add(t.deepCopy());
        }
        return out;
    }

    static JsonObject siteType(Req req, String siteId) {
        JsonObject t = req.store().find("siteTypes", "siteId", siteId);
        if (t == null) throw new Reply.Fail(400, "场地类型不存在");
        return t;
    }

    static JsonObject item(Req req, String itemId) {
        JsonObject it = req.store().find("sites", "itemId", itemId);
        if (it == null) throw new Reply.Fail(400, "场地不存在");
        return it;
    }

    /** The courts of a site type: half courts (itemType 2) for orderType 1, the others otherwise; by itemNo. */
    static List<JsonObject> itemsOf(Req req, String siteId, String orderType) {
        final boolean half = "1".equals(orderType);
        List<JsonObject> out = req.store().where("sites", s -> siteId.equals(Store.str(s, "siteId"))
                && (Store.num(s, "itemType") == 2) == half);
        out.sort(Comparator.comparingDouble(s -> Store.num(s, "itemNo")));
        return out;
    }

    /** The court and the courts it shares ground with (shareIds either way): a lock on any of them takes it. */
    static Set<String> sharing(Store store, String itemId) {
        Set<String> out = new LinkedHashSet<>();
        out.add(itemId);
        out.addAll(ids(Store.str(store.find("sites", "itemId", itemId), "shareIds")));
        for (JsonObject o : store.all("sites")) {
            if (ids(Store.str(o, "shareIds")).contains(itemId)) out.add(Store.str(o, "itemId"));
        }
        return out;
    }

    /** [NumberSessionsListBean]: the courts of the site type. */
    static Object items(Req req) {
        siteType(req, req.var("siteId"));
        JsonArray out = new JsonArray();
        for (JsonObject it : itemsOf(req, req.var("siteId"), req.param("orderType"))) out.add(it.deepCopy());
        return out;
    }

    /**
     * [FieldBean{itemId, stockInfos[{siteInfo}]}]: per court the slots of the day from the type's openTime to
     * endTime, each orderTime long. A slot held by a lock carries the lock (lockType, lockId, orderId, contact);
     * a free one has lockType null; one taken through a shared court, or of a closed court, has price -1.
     */
    static Object stocks(Req req) {
        Store store = req.store();
        String siteId = req.var("siteId");
        JsonObject type = siteType(req, siteId);
        LocalDate d = dayOr(req.param("date"), LocalDate.now());
        int open = minutes(text(type, "openTime"));
        int close = minutes(text(type, "endTime"));
        JsonArray out = new JsonArray();
        for (JsonObject it : itemsOf(req, siteId, req.param("orderType"))) {
            String itemId = Store.str(it, "itemId");
            int step = step(it);
            Set<String> others = sharing(store, itemId);
            others.remove(itemId);
            JsonArray infos = new JsonArray();
            for (int t = open; t + step <= close; t += step) {
                JsonObject own = clash(store, Collections.singleton(itemId), d, t, t + step, Collections.<String>emptySet());
                boolean shut = Store.num(it, "status") != 1
                        || own == null && clash(store, others, d, t, t + step, Collections.<String>emptySet()) != null;
                JsonObject slot = new JsonObject();
                slot.add("siteInfo", siteInfo(it, type, d, t, t + step, own, shut));
                infos.add(slot);
            }
            JsonObject field = new JsonObject();
            field.addProperty("itemId", itemId);
            field.add("stockInfos", infos);
            out.add(field);
        }
        return out;
    }

    static int step(JsonObject item) {
        int step = (int) Store.num(item, "orderTime");
        return step <= 0 ? 60 : step;
    }

    /** SiteInfoBean of one slot. */
    static JsonObject siteInfo(JsonObject it, JsonObject type, LocalDate d, int start, int end, JsonObject lock, boolean shut) {
        double price = shut ? -1 : price(it, start, end);
        JsonObject o = new JsonObject();
        o.addProperty("itemId", Store.str(it, "itemId"));
        o.addProperty("itemName", Store.str(it, "itemName"));
        o.addProperty("itemNo", (int) Store.num(it, "itemNo"));
        o.addProperty("itemType", (int) Store.num(it, "itemType"));
        o.addProperty("groupType", 0);
        o.addProperty("siteId", Store.str(it, "siteId"));
        o.addProperty("venueId", Store.str(type, "venueId"));
        o.addProperty("stockId", Store.str(it, "itemId") + "-" + d + "-" + clock(start));
        o.addProperty("stockDate", d.toString());
        o.addProperty("startTime", clock(start));
        o.addProperty("endTime", clock(end));
        o.addProperty("marketPrice", price);
        o.addProperty("price", price);
        o.addProperty("salePrice", price);
        o.addProperty("membershipType", 0);
        o.addProperty("conferPrice", price);
        o.addProperty("orderId", lock == null ? "" : text(lock, "orderId"));
        o.addProperty("lockId", lock == null ? "" : text(lock, "lockId"));
        o.addProperty("linkMan", lock == null ? "" : text(lock, "linkMan"));
        o.addProperty("linkPhone", lock == null ? "" : text(lock, "linkPhone"));
        if (lock == null) o.add("lockType", JsonNull.INSTANCE);
        else o.addProperty("lockType", (int) Store.num(lock, "lockType"));
        o.addProperty("remark", lock == null ? "" : text(lock, "remark"));
        o.addProperty("memberId", lock == null ? "" : text(lock, "memberId"));
        o.addProperty("lineType", lock == null ? 0 : (int) Store.num(lock, "lineType"));
        o.addProperty("width", "");
        o.addProperty("type", false);
        o.addProperty("isChoose", true);
        o.addProperty("isOrderStatus", 0);
        return o;
    }

    /** The court's price for start..end: its price per orderTime, pro rata. */
    static double price(JsonObject item, int start, int end) {
        return Home.round(Store.num(item, "price") * (end - start) / step(item));
    }

    // ---- locks ---------------------------------------------------------------------------------

    static boolean active(JsonObject l) {
        return Store.num(l, "status") == 1;
    }

    static boolean series(JsonObject l) {
        return !blank(Store.str(l, "week"));
    }

    /** True when the lock (active or not) has an occurrence on d. */
    static boolean occurs(JsonObject l, LocalDate d) {
        if (!series(l)) return d.toString().equals(Store.str(l, "lockDate"));
        if (d.isBefore(day(Store.str(l, "startDate"))) || d.isAfter(day(Store.str(l, "endDate")))) return false;
        if (!ids(Store.str(l, "week")).contains(String.valueOf(d.getDayOfWeek().getValue()))) return false;
        JsonArray skip = l.has("skipDates") && l.get("skipDates").isJsonArray() ? l.getAsJsonArray("skipDates") : new JsonArray();
        for (JsonElement e : skip) if (d.toString().equals(e.getAsString())) return false;
        return true;
    }

    static boolean on(JsonObject l, LocalDate d) {
        return active(l) && occurs(l, d);
    }

    /** The dates a lock covers (a series: its weekdays from startDate to endDate, less the skipped ones). */
    static List<LocalDate> dates(JsonObject l) {
        if (!series(l)) return Collections.singletonList(day(Store.str(l, "lockDate")));
        return dates(day(Store.str(l, "startDate")), day(Store.str(l, "endDate")), l);
    }

    static List<LocalDate> dates(LocalDate from, LocalDate to, JsonObject l) {
        List<LocalDate> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) if (occurs(l, d)) out.add(d);
        return out;
    }

    /** The first active lock on one of the courts on d that overlaps start..end, leaving out the ignored lock ids. */
    static JsonObject clash(Store store, Collection<String> itemIds, LocalDate d, int start, int end, Collection<String> ignore) {
        for (JsonObject l : store.all("siteLocks")) {
            if (ignore.contains(Store.str(l, "lockId")) || !itemIds.contains(Store.str(l, "itemId"))) continue;
            if (on(l, d) && minutes(text(l, "startTime")) < end && start < minutes(text(l, "endTime"))) return l;
        }
        return null;
    }

    /** One court and time asked for. */
    static final class Slot {
        final JsonObject item;
        final int start;
        final int end;

        Slot(JsonObject item, int start, int end) {
            this.item = item;
            this.start = start;
            this.end = end;
        }

        String itemId() {
            return Store.str(item, "itemId");
        }

        String label() {
            return Store.str(item, "itemName") + " " + clock(start) + "-" + clock(end);
        }
    }

    /** The body's items ([{itemId, startTime, endTime}] sent as a JSON string, or as an array), courts of siteId. */
    static List<Slot> slots(Req req, JsonObject body, String siteId) {
        JsonArray items;
        try {
            JsonElement e = body.get("items");
            items = e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()).getAsJsonArray() : e.getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Reply.Fail(400, "请选择场地");
        }
        if (items.size() == 0) throw new Reply.Fail(400, "请选择场地");
        List<Slot> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            JsonObject it = item(req, Store.str(o, "itemId"));
            if (siteId != null && !siteId.equals(Store.str(it, "siteId"))) throw new Reply.Fail(400, "场地不存在");
            if (blank(Store.str(o, "startTime")) || blank(Store.str(o, "endTime"))) throw new Reply.Fail(400, "请选择时间段");
            int start = minutes(Store.str(o, "startTime"));
            int end = minutes(Store.str(o, "endTime"));
            if (end <= start) throw new Reply.Fail(400, "结束时间需晚于开始时间");
            if (Store.num(it, "status") != 1) throw new Reply.Fail(400, Store.str(it, "itemName") + " 暂停使用");
            out.add(new Slot(it, start, end));
        }
        return out;
    }

    /** Refuses when a slot is taken on one of the dates (by a lock not ignored) or asked for twice. */
    static void free(Req req, List<Slot> slots, List<LocalDate> dates, Collection<String> ignore) {
        for (int i = 0; i < slots.size(); i++) {
            Slot a = slots.get(i);
            Set<String> ground = sharing(req.store(), a.itemId());
            for (LocalDate d : dates) {
                if (clash(req.store(), ground, d, a.start, a.end, ignore) != null) {
                    throw new Reply.Fail(400, "场地已被占用：" + Store.str(a.item, "itemName") + " " + d + " " + clock(a.start) + "-" + clock(a.end));
                }
            }
            for (int j = 0; j < i; j++) {
                Slot b = slots.get(j);
                if (ground.contains(b.itemId()) && b.start < a.end && a.start < b.end) throw new Reply.Fail(400, "所选场地时间重复：" + a.label());
            }
        }
    }

    /** Stores a lock for one slot: on lockDate, or weekly (week "1,3,") from startDate to endDate. */
    static JsonObject lock(Req req, Slot s, int lockType, JsonObject body, LocalDate from, LocalDate to, String week) {
        JsonObject l = new JsonObject();
        l.addProperty("lockId", "");
        l.addProperty("lockType", lockType);
        l.addProperty("targetLockId", "");
        l.addProperty("siteId", Store.str(s.item, "siteId"));
        l.addProperty("itemId", s.itemId());
        l.addProperty("itemName", Store.str(s.item, "itemName"));
        l.addProperty("siteItemId", s.itemId());
        l.addProperty("venueId", Store.str(siteType(req, Store.str(s.item, "siteId")), "venueId"));
        l.addProperty("shopId", shopId(req));
        l.addProperty("week", week == null ? "" : week);
        l.addProperty("lockDate", week == null ? from.toString() : "");
        l.addProperty("startDate", from.toString());
        l.addProperty("endDate", to.toString());
        l.addProperty("startTime", clock(s.start));
        l.addProperty("endTime", clock(s.end));
        l.addProperty("salePrice", price(s.item, s.start, s.end));
        l.addProperty("orderId", "");
        l.addProperty("linkMan", text(body, "linkMan"));
        l.addProperty("linkPhone", text(body, "linkPhone"));
        l.addProperty("remark", text(body, "remark"));
        l.addProperty("memberId", text(body, "memberId"));
        l.addProperty("createDate", now());
        l.addProperty("createBy", userName(req));
        l.addProperty("status", 1);
        l.addProperty("lineType", 1);
        l.addProperty("payStatus", lockType == 4 ? 2 : 1);
        l.addProperty("fixedId", "");
        l.addProperty("payType", 0);
        l.add("skipDates", new JsonArray());
        req.store().insert("siteLocks", "lockId", l);
        l.addProperty("lockId", Store.str(l, "lockId"));
        return l;
    }

    static JsonArray copies(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    /** Body {items, linkMan, linkPhone, lockDate, lockType (0), remark}: locks the slots for lockDate. [LockBookBean]. */
    static Object lockOne(Req req) {
        JsonObject body = req.jsonObject();
        List<Slot> slots = slots(req, body, req.var("siteId"));
        LocalDate d = day(Store.str(body, "lockDate"));
        int type = (int) Store.num(body, "lockType") == 1 ? 1 : 0;
        free(req, slots, Collections.singletonList(d), Collections.<String>emptySet());
        List<JsonObject> out = new ArrayList<>();
        for (Slot s : slots) out.add(lock(req, s, type, body, d, d, null));
        return copies(out);
    }

    /** Body {items, linkMan, linkPhone, lockDate, memberId, remark}: books the slots (awaiting payment). [LockBookBean]. */
    static Object lockBook(Req req) {
        JsonObject body = req.jsonObject();
        List<Slot> slots = slots(req, body, req.var("siteId"));
        LocalDate d = day(Store.str(body, "lockDate"));
        free(req, slots, Collections.singletonList(d), Collections.<String>emptySet());
        List<JsonObject> out = new ArrayList<>();
        for (Slot s : slots) out.add(lock(req, s, 2, body, d, d, null));
        return copies(out);
    }

    /**
     * Body {siteId, items, week "N,", linkMan, linkPhone, remark, startDate, endDate, memberId, venueId, payStatus}:
     * a fixed booking, every given weekday from startDate to endDate; paid already (payStatus 2, lockType 4) or
     * to be paid (lockType 5). Refused when any of its dates is taken. [LockBookBean].
     */
    static Object lockFixed(Req req) {
        JsonObject body = req.jsonObject();
        List<Slot> slots = slots(req, body, req.var("siteId"));
        String week = text(body, "week");
        if (ids(week).isEmpty()) throw new Reply.Fail(400, "请选择星期");
        for (String w : ids(week)) if (!w.matches("[1-7]")) throw new Reply.Fail(400, "星期格式错误");
        LocalDate from = day(Store.str(body, "startDate"));
        LocalDate to = day(Store.str(body, "endDate"));
        if (to.isBefore(from)) throw new Reply.Fail(400, "结束时间不可以小于开始时间");
        JsonObject probe = new JsonObject();
        probe.addProperty("week", week);
        probe.addProperty("startDate", from.toString());
        probe.addProperty("endDate", to.toString());
        List<LocalDate> dates = dates(probe);
        if (dates.isEmpty()) throw new Reply.Fail(400, "所选时间内没有可预订的日期");
        free(req, slots, dates, Collections.<String>emptySet());
        int type = Store.num(body, "payStatus") == 2 ? 4 : 5;
        List<JsonObject> out = new ArrayList<>();
        for (Slot s : slots) out.add(lock(req, s, type, body, from, to, week));
        return copies(out);
    }

    /**
     * Body {itemId, lockDate, startTime, endTime}: frees the court at that time on that day: a manual lock is
     * released, a fixed booking loses that one date. Bookings are freed by cancelling or refunding their order.
     */
    static Object unlockOne(Req req) {
        JsonObject body = req.jsonObject();
        String itemId = blank(req.var("itemId")) || "null".equals(req.var("itemId")) ? Store.str(body, "itemId") : req.var("itemId");
        LocalDate d = day(Store.str(body, "lockDate"));
        int start = minutes(text(body, "startTime"));
        int end = minutes(text(body, "endTime"));
        JsonObject l = clash(req.store(), Collections.singleton(itemId), d, start, end, Collections.<String>emptySet());
        if (l == null) throw new Reply.Fail(400, "该场地未锁定");
        int type = (int) Store.num(l, "lockType");
        if (type == 2 || type == 3) throw new Reply.Fail(400, "该场地已被预订，请通过订单取消或退款");
        if (series(l)) {
            l.getAsJsonArray("skipDates").add(d.toString());
            if (dates(l).isEmpty()) release(l);
            JsonObject order = req.store().find("orders", "orderId", Store.str(l, "orderId"));
            if (order != null && Store.num(order, "orderStatus") == 1) {
                if (live(req.store(), order).isEmpty()) cancelled(req, order, "解锁");
                else reprice(req.store(), order);
            }
        } else {
            release(l);
        }
        return l.deepCopy();
    }

    static void release(JsonObject l) {
        l.addProperty("status", 0);
        l.addProperty("lockType", -1);
        l.addProperty("unlockDate", now());
    }

    /** Body [lockId, …]: releases the locks; an unpaid order left with no slot is cancelled. */
    static Object batchUnlock(Req req) {
        JsonElement body = req.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) throw new Reply.Fail(400, "请选择要解锁的场地");
        List<JsonObject> locks = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject l = req.store().find("siteLocks", "lockId", e.getAsString());
            if (l == null || !shopId(req).equals(Store.str(l, "shopId"))) throw new Reply.Fail(400, "锁场记录不存在");
            locks.add(l);
        }
        for (JsonObject l : locks) {
            if (!active(l)) continue;
            release(l);
            JsonObject order = req.store().find("orders", "orderId", Store.str(l, "orderId"));
            if (order != null && Store.num(order, "orderStatus") == 1 && live(req.store(), order).isEmpty()) cancelled(req, order, "解锁");
        }
        return copies(locks);
    }

    /** endDate param: a fixed booking runs on to that date, when its new dates are free. */
    static Object delayLock(Req req) {
        JsonObject l = req.store().find("siteLocks", "lockId", req.var("lockId"));
        if (l == null || !active(l)) throw new Reply.Fail(400, "锁场记录不存在");
        if (!series(l)) throw new Reply.Fail(400, "只有固场预订可以延期");
        LocalDate end = day(req.param("endDate"));
        LocalDate old = day(Store.str(l, "endDate"));
        if (!end.isAfter(old)) throw new Reply.Fail(400, "延期日期需晚于当前截止日期" + old);
        List<LocalDate> added = dates(old.plusDays(1), end, l);
        free(req, Collections.singletonList(new Slot(item(req, Store.str(l, "itemId")), minutes(text(l, "startTime")),
                minutes(text(l, "endTime")))), added, Collections.singleton(Store.str(l, "lockId")));
        l.addProperty("endDate", end.toString());
        JsonObject order = req.store().find("orders", "orderId", Store.str(l, "orderId"));
        if (order != null && Store.num(order, "orderStatus") == 1) reprice(req.store(), order);
        return l.deepCopy();
    }

    /** FixedRecordBean: the site type's fixed bookings (keyword, startDate..endDate overlapping), newest first. */
    static Object fixedLocks(Req req) {
        String siteId = req.var("siteId");
        LocalDate from = dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = dayOr(req.param("endDate"), LocalDate.MAX);
        String keyword = req.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : req.store().all("siteLocks")) {
            if (!active(l) || !series(l) || !siteId.equals(Store.str(l, "siteId"))) continue;
            if (day(Store.str(l, "endDate")).isBefore(from) || day(Store.str(l, "startDate")).isAfter(to)) continue;
            if (!contains(keyword, l, "linkMan", "linkPhone", "itemName", "remark")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("linkPhone", text(l, "linkPhone"));
            o.addProperty("week", text(l, "week"));
            o.addProperty("siteItemId", text(l, "itemId"));
            o.addProperty("endDate", text(l, "endDate"));
            o.addProperty("siteItemName", text(l, "itemName"));
            o.addProperty("linkMan", text(l, "linkMan"));
            o.addProperty("lockId", text(l, "lockId"));
            o.addProperty("createBy", text(l, "createBy"));
            o.addProperty("startTime", text(l, "startTime"));
            o.addProperty("endTime", text(l, "endTime"));
            o.addProperty("payStatus", (int) Store.num(l, "payStatus"));
            o.addProperty("startDate", text(l, "startDate"));
            o.addProperty("createDate", text(l, "createDate"));
            o.addProperty("memberId", text(l, "memberId"));
            rows.add(o);
        }
        Collections.reverse(rows); // same-second records: the later one first
        rows.sort((a, b) -> text(b, "createDate").compareTo(text(a, "createDate")));
        return Store.page(req, "hashMaps", rows);
    }

    /** VenuesiteLockBean: every lock of the shop, released ones too (lock_type -1), newest first. */
    static Object lockList(Req req) {
        String type = req.param("lockType", "");
        String payType = req.param("payType", "");
        LocalDate from = dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = dayOr(req.param("endDate"), LocalDate.MAX);
        String keyword = req.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : req.store().all("siteLocks")) {
            if (!shopId(req).equals(Store.str(l, "shopId"))) continue;
            int t = (int) Store.num(l, "lockType");
            // 锁定 (1) stands for the manual locks, single (0) and batch (1)
            if (!type.isEmpty() && !(type.equals("1") || type.equals("0") ? t == 0 || t == 1 : String.valueOf(t).equals(type))) continue;
            int pay = payTypeOf(req.store(), l);
            if (!payType.isEmpty() && !String.valueOf(pay).equals(payType)) continue;
            if (day(Store.str(l, "endDate")).isBefore(from) || day(Store.str(l, "startDate")).isAfter(to)) continue;
            if (!contains(keyword, l, "linkMan", "linkPhone", "itemName", "lockId", "orderId")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("pay_type", pay);
            o.addProperty("order_id", text(l, "orderId"));
            o.addProperty("lock_id", number(Store.str(l, "lockId")));
            o.addProperty("site_id", text(l, "siteId"));
            o.addProperty("item_id", text(l, "itemId"));
            o.addProperty("link_man", text(l, "linkMan"));
            o.addProperty("start_date", text(l, "startDate"));
            o.addProperty("end_date", text(l, "endDate"));
            o.addProperty("start_time", text(l, "startTime"));
            o.addProperty("end_time", text(l, "endTime"));
            o.addProperty("link_phone", text(l, "linkPhone"));
            o.addProperty("lock_type", t);
            o.addProperty("remark", text(l, "remark"));
            o.addProperty("create_by", text(l, "createBy"));
            o.addProperty("create_date", text(l, "createDate"));
            o.addProperty("item_memo", text(l, "itemName"));
            rows.add(o);
        }
        Collections.reverse(rows); // same-second records: the later one first
        rows.sort((a, b) -> text(b, "create_date").compareTo(text(a, "create_date")));
        return Store.page(req, "linkedCaseInsensitiveMaps", rows);
    }

    static int payTypeOf(Store store, JsonObject lock) {
        JsonObject order = store.find("orders", "orderId", Store.str(lock, "orderId"));
        if (order != null && Store.num(order, "orderStatus") != 1 && Store.num(order, "orderStatus") != 3) return (int) Store.num(order, "payType");
        return (int) Store.num(lock, "payType");
    }

    // ---- site orders ---------------------------------------------------------------------------

    /** The locks an order was made for (released ones too). */
    static List<JsonObject> locksOf(Store store, JsonObject order) {
        String id = Store.str(order, "orderId");
        return store.where("siteLocks", l -> id.equals(Store.str(l, "orderId")));
    }

    /** The order's locks that still hold their slots. */
    static List<JsonObject> live(Store store, JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : locksOf(store, order)) if (active(l)) out.add(l);
        return out;
    }

    /** An unpaid order's money follows its slots: each lock's price times its dates. */
    static void reprice(Store store, JsonObject order) {
        double sum = 0;
        int n = 0;
        for (JsonObject l : live(store, order)) {
            int k = dates(l).size();
            sum += Store.num(l, "salePrice") * k;
            n += k;
        }
        order.addProperty("num", n);
        order.addProperty("orderMoney", Home.round(sum));
        order.addProperty("saleMoney", Home.round(sum));
    }

    /**
     * Body {lockIds: "1,2,"}: the order for booked slots (lockType 2) or a fixed booking awaiting payment (5);
     * when the locks already have an unpaid order, that one. LockOrderBean.
     */
    static Object lockOrder(Req req) {
        JsonObject body = req.jsonObject();
        List<String> lockIds = ids(text(body, "lockIds"));
        if (lockIds.isEmpty()) throw new Reply.Fail(400, "请选择场地");
        List<JsonObject> locks = new ArrayList<>();
        Set<String> orders = new HashSet<>();
        for (String id : lockIds) {
            JsonObject l = req.store().find("siteLocks", "lockId", id);
            if (l == null || !active(l) || !shopId(req).equals(Store.str(l, "shopId"))) throw new Reply.Fail(400, "锁场记录不存在或已解锁");
            int t = (int) Store.num(l, "lockType");
            if (t == 3 || t == 4) throw new Reply.Fail(400, "订单已支付");
            if (t != 2 && t != 5) throw new Reply.Fail(400, "锁定的场地不能下单");
            locks.add(l);
            orders.add(text(l, "orderId"));
        }
        if (orders.size() == 1 && !orders.contains("")) {
            JsonObject order = req.store().find("orders", "orderId", orders.iterator().next());
            if (order != null && Store.num(order, "orderStatus") == 1) return lockOrderBean(req.store(), order);
            if (order != null && (Store.num(order, "orderStatus") == 2 || Store.num(order, "orderStatus") == 4)) throw new Reply.Fail(400, "订单已支付");
        } else if (orders.size() > 1) {
            throw new Reply.Fail(400, "所选场地属于不同订单");
        }
        JsonObject first = locks.get(0);
        JsonObject type = siteType(req, Store.str(first, "siteId"));
        Set<String> names = new LinkedHashSet<>();
        double sum = 0;
        int n = 0;
        int players = 0;
        Set<String> courts = new HashSet<>();
        for (JsonObject l : locks) {
            names.add(text(l, "itemName"));
            int k = dates(l).size();
            sum += Store.num(l, "salePrice") * k;
            n += k;
            if (courts.add(text(l, "itemId"))) players += (int) Store.num(type, "maxPlayerCount");
        }
        String name = String.join("、", names);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "");
        o.addProperty("shopId", shopId(req));
        o.addProperty("productType", 1);
        o.addProperty("productId", text(first, "itemId"));
        o.addProperty("productName", name);
        o.addProperty("siteName", name);
        o.addProperty("sportName", text(type, "siteName"));
        o.addProperty("num", n);
        o.addProperty("price", Store.num(first, "salePrice"));
        o.addProperty("orderMoney", Home.round(sum));
        o.addProperty("saleMoney", Home.round(sum));
        o.addProperty("orderStatus", 1);
        o.addProperty("payType", 0);
        o.addProperty("orderSource", "1");
        o.addProperty("memberId", text(first, "memberId"));
        o.addProperty("linkMan", text(first, "linkMan"));
        o.addProperty("linkPhone", text(first, "linkPhone"));
        o.addProperty("createBy", userName(req));
        o.addProperty("createDate", now());
        o.addProperty("payTime", "");
        o.addProperty("siteId", text(first, "siteId"));
        o.addProperty("venueId", text(first, "venueId"));
        o.addProperty("orderMemo", text(first, "remark"));
        o.addProperty("isFixed", series(first) ? 1 : 0);
        o.addProperty("maxPlayerCount", players);
        o.addProperty("lineType", 1);
        o.addProperty("refundMoney", 0.0);
        req.store().insert("orders", "orderId", o);
        o.addProperty("orderId", Store.str(o, "orderId"));
        o.addProperty("orderCode", "CD" + LocalDate.now().toString().replace("-", "") + Store.str(o, "orderId"));
        for (JsonObject l : locks) l.addProperty("orderId", Store.str(o, "orderId"));
        return lockOrderBean(req.store(), o);
    }

    /** LockOrderBean of any order (site or ticket); salePrice is what is to be paid. */
    static JsonObject lockOrderBean(Store store, JsonObject o) {
        List<JsonObject> locks = locksOf(store, o);
        JsonObject b = new JsonObject();
        b.addProperty("orderId", number(Store.str(o, "orderId")));
        b.addProperty("productType", (int) Store.num(o, "productType"));
        b.addProperty("phoneCode", 86);
        b.addProperty("documentType", 0);
        b.addProperty("memPrice", Store.num(o, "orderMoney"));
        b.addProperty("transactionPrice", Store.num(o, "orderMoney"));
        b.addProperty("settlePrice", Store.num(o, "orderMoney"));
        b.addProperty("salePrice", Store.num(o, "orderMoney"));
        b.addProperty("productId", text(o, "productId"));
        b.addProperty("productName", text(o, "productName"));
        b.addProperty("payTime", text(o, "payTime"));
        b.addProperty("payId", "");
        b.addProperty("linkMan", text(o, "linkMan"));
        b.addProperty("linkPhone", text(o, "linkPhone"));
        b.addProperty("memberId", text(o, "memberId"));
        b.addProperty("orderStatus", (int) Store.num(o, "orderStatus"));
        b.addProperty("refundMoney", Store.num(o, "refundMoney"));
        b.addProperty("actualMoney", Store.num(o, "orderMoney"));
        b.addProperty("reductionPrice", 0.0);
        b.addProperty("refundUser", "");
        b.addProperty("orderMemo", text(o, "orderMemo"));
        b.addProperty("innerMemo", "");
        b.addProperty("applyTime", "");
        b.addProperty("refundTime", text(o, "refundTime"));
        b.addProperty("startTime", locks.isEmpty() ? text(o, "useDate") : text(locks.get(0), "startDate") + " " + text(locks.get(0), "startTime"));
        b.addProperty("endTime", locks.isEmpty() ? text(o, "useDate") : text(locks.get(0), "endDate") + " " + text(locks.get(0), "endTime"));
        b.addProperty("overTime", "");
        b.addProperty("beginTime", "");
        b.addProperty("orderNum", (int) Store.num(o, "num"));
        b.addProperty("remainNum", (int) Store.num(o, "num"));
        b.addProperty("refundNum", (int) Store.num(o, "refundNum"));
        b.addProperty("finishNum", (int) Store.num(o, "finishNum"));
        b.addProperty("finishTime", text(o, "finishTime"));
        b.addProperty("finishUser", "");
        b.addProperty("num", (int) Store.num(o, "num"));
        b.addProperty("sendContent", "");
        b.addProperty("orderCode", text(o, "orderCode"));
        b.addProperty("payType", (int) Store.num(o, "payType"));
        b.addProperty("createUser", text(o, "createBy"));
        b.addProperty("shopId", text(o, "shopId"));
        b.addProperty("appId", "");
        b.addProperty("createDate", text(o, "createDate"));
        b.addProperty("createBy", text(o, "createBy"));
        b.addProperty("modifyDate", text(o, "modifyDate"));
        b.addProperty("modifyBy", text(o, "modifyBy"));
        b.addProperty("status", 1);
        b.addProperty("gdStatus", 0);
        b.addProperty("orderSource", (int) Store.num(o, "orderSource"));
        b.addProperty("saasOrderId", "");
        b.addProperty("payFee", "0");
        b.addProperty("siteId", text(o, "siteId"));
        b.addProperty("venueId", text(o, "venueId"));
        b.addProperty("areaId", "");
        b.addProperty("isFixed", (int) Store.num(o, "isFixed"));
        return b;
    }

    /** BookingDetailsBean: the order with its slots (SiteListBean). */
    static Object details(Req req) {
        JsonObject o = order(req, req.var("orderId"));
        JsonArray sites = new JsonArray();
        for (JsonObject l : locksOf(req.store(), o)) {
            JsonObject it = req.store().find("sites", "itemId", Store.str(l, "itemId"));
            JsonObject s = new JsonObject();
            s.addProperty("id", text(l, "lockId"));
            s.addProperty("orderId", text(o, "orderId"));
            s.addProperty("itemId", text(l, "itemId"));
            s.addProperty("itemNo", (int) Store.num(it, "itemNo"));
            s.addProperty("itemName", text(l, "itemName"));
            s.addProperty("itemType", (int) Store.num(it, "itemType"));
            s.addProperty("groupType", 0);
            s.addProperty("siteId", text(l, "siteId"));
            s.addProperty("venueId", text(l, "venueId"));
            s.addProperty("stockDate", series(l) ? text(l, "startDate") + "~" + text(l, "endDate") : text(l, "lockDate"));
            s.addProperty("startTime", text(l, "startTime"));
            s.addProperty("endTime", text(l, "endTime"));
            s.addProperty("salePrice", Store.num(l, "salePrice"));
            s.addProperty("consumeStartTime", "");
            s.addProperty("consumeEndTime", "");
            s.addProperty("consumeState", 0);
            s.addProperty("originalPrice", Store.num(l, "salePrice"));
            s.addProperty("totalPrice", Home.round(Store.num(l, "salePrice") * dates(l).size()));
            s.addProperty("appId", "");
            s.addProperty("shopId", text(l, "shopId"));
            s.addProperty("lockId", text(l, "lockId"));
            s.addProperty("createDate", text(l, "createDate"));
            sites.add(s);
        }
        JsonObject b = new JsonObject();
        b.addProperty("saasOrderId", "");
        b.addProperty("orderId", text(o, "orderId"));
        b.addProperty("payTime", text(o, "payTime"));
        b.addProperty("totalMoney", Store.num(o, "saleMoney"));
        b.addProperty("mobile", text(o, "linkPhone"));
        b.addProperty("linkMan", text(o, "linkMan"));
        b.addProperty("orderMemo", text(o, "orderMemo"));
        b.addProperty("siteMoney", Store.num(o, "orderMoney"));
        b.addProperty("payType", (int) Store.num(o, "payType"));
        b.addProperty("appId", "");
        b.addProperty("shopId", text(o, "shopId"));
        b.add("siteList", sites);
        b.addProperty("memberId", text(o, "memberId"));
        return b;
    }

    /**
     * Body SumbitBean {date, venueSiteItemSwapNodes[{itemId, startTime, endTime, targetStartTime, targetEndTime,
     * targetItemId}]}: moves the order's slots on that date to another court (targetItemId) and/or time; the
     * targets must be free. An unpaid order is repriced.
     */
    static Object modify(Req req) {
        JsonObject o = order(req, req.var("orderId"));
        int status = (int) Store.num(o, "orderStatus");
        if (status != 1 && status != 2) throw new Reply.Fail(400, "当前订单状态不可修改");
        JsonObject body = req.jsonObject();
        LocalDate d = day(Store.str(body, "date"));
        JsonArray nodes = body.has("venueSiteItemSwapNodes") && body.get("venueSiteItemSwapNodes").isJsonArray()
                ? body.getAsJsonArray("venueSiteItemSwapNodes") : new JsonArray();
        if (nodes.size() == 0) throw new Reply.Fail(400, "请选择要修改的场地");
        List<JsonObject> moving = new ArrayList<>();
        List<Slot> targets = new ArrayList<>();
        Set<String> ignore = new HashSet<>();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            String itemId = text(n, "itemId");
            if (blank(itemId) || "0".equals(itemId)) throw new Reply.Fail(400, "请选择要修改的场地");
            int start = minutes(text(n, "startTime"));
            JsonObject lock = null;
            for (JsonObject l : live(req.store(), o)) {
                if (itemId.equals(Store.str(l, "itemId")) && occurs(l, d) && minutes(text(l, "startTime")) == start) lock = l;
            }
            if (lock == null) throw new Reply.Fail(400, "原预订信息不存在");
            if (series(lock)) throw new Reply.Fail(400, "固场预订不可修改");
            JsonObject target = item(req, blank(text(n, "targetItemId")) ? itemId : text(n, "targetItemId"));
            int ts = minutes(blank(text(n, "targetStartTime")) ? text(lock, "startTime") : text(n, "targetStartTime"));
            int te = minutes(blank(text(n, "targetEndTime")) ? text(lock, "endTime") : text(n, "targetEndTime"));
            if (te <= ts) throw new Reply.Fail(400, "结束时间需晚于开始时间");
            moving.add(lock);
            targets.add(new Slot(target, ts, te));
            ignore.add(Store.str(lock, "lockId"));
        }
        free(req, targets, Collections.singletonList(d), ignore);
        for (int i = 0; i < moving.size(); i++) {
            JsonObject l = moving.get(i);
            Slot s = targets.get(i);
            l.addProperty("siteId", Store.str(s.item, "siteId"));
            l.addProperty("itemId", s.itemId());
            l.addProperty("siteItemId", s.itemId());
            l.addProperty("itemName", Store.str(s.item, "itemName"));
            l.addProperty("startTime", clock(s.start));
            l.addProperty("endTime", clock(s.end));
            if (status == 1) l.addProperty("salePrice", price(s.item, s.start, s.end));
        }
        if (status == 1) {
            reprice(req.store(), o);
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject l : live(req.store(), o)) names.add(text(l, "itemName"));
            o.addProperty("productName", String.join("、", names));
            o.addProperty("siteName", String.join("、", names));
        }
        o.addProperty("modifyDate", now());
        o.addProperty("modifyBy", userName(req));
        return lockOrderBean(req.store(), o);
    }

    /**
     * SiteRecordBean: the slots used, i.e. the paid bookings' dates (fixed ones date by date) from startDate to
     * endDate (today when absent); memberType 1 members, 0 walk-ins; keyword on contact or court.
     */
    static Object usage(Req req) {
        LocalDate from = dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = dayOr(req.param("endDate"), LocalDate.now());
        String memberType = req.param("memberType", "");
        String keyword = req.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : req.store().all("siteLocks")) {
            int t = (int) Store.num(l, "lockType");
            if (!active(l) || (t != 3 && t != 4) || !shopId(req).equals(Store.str(l, "shopId"))) continue;
            boolean member = !blank(Store.str(l, "memberId")) && !"0".equals(Store.str(l, "memberId"));
            if (memberType.equals("1") && !member || memberType.equals("0") && member) continue;
            if (!contains(keyword, l, "linkMan", "linkPhone", "itemName")) continue;
            JsonObject type = req.store().find("siteTypes", "siteId", Store.str(l, "siteId"));
            for (LocalDate d : dates(l)) {
                if (d.isBefore(from) || d.isAfter(to)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("itemId", text(l, "itemId"));
                o.addProperty("linkPhone", text(l, "linkPhone"));
                o.addProperty("itemName", text(l, "itemName"));
                o.addProperty("createBy", text(l, "createBy"));
                o.addProperty("lineType", (int) Store.num(l, "lineType"));
                o.addProperty("stockDate", d.toString());
                o.addProperty("siteName", text(type, "siteName"));
                o.addProperty("startTime", text(l, "startTime"));
                o.addProperty("time", text(l, "startTime") + "-" + text(l, "endTime"));
                o.addProperty("endTime", text(l, "endTime"));
                o.addProperty("linkMan", text(l, "linkMan"));
                o.addProperty("memberId", text(l, "memberId"));
                rows.add(o);
            }
        }
        rows.sort((a, b) -> (text(b, "stockDate") + text(b, "startTime")).compareTo(text(a, "stockDate") + text(a, "startTime")));
        return Store.page(req, "hashMaps", rows);
    }

    /**
     * CheckOrderBean: the shop's orders, newest first, filtered by productTypes (comma list), memberId,
     * keyword (contact, product, order no.), orderType (= order status), startDate..endDate (created), payType
     * and orderId. Site orders carry their slots (siteList) and maxPlayerCount.
     */
    static Object orderList(Req req) {
        List<String> types = ids(req.param("productTypes"));
        String memberId = req.param("memberId", "");
        String status = req.param("orderType", "");
        String payType = req.param("payType", "");
        String orderId = req.param("orderId", "");
        String keyword = req.param("keyword");
        LocalDate from = dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = dayOr(req.param("endDate"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : req.store().all("orders")) {
            if (!shopId(req).equals(Store.str(o, "shopId"))) continue;
            if (!types.isEmpty() && !types.contains(String.valueOf((int) Store.num(o, "productType")))) continue;
            if (!memberId.isEmpty() && !memberId.equals(Store.str(o, "memberId"))) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf((int) Store.num(o, "orderStatus")))) continue;
            if (!payType.isEmpty() && !payType.equals(String.valueOf((int) Store.num(o, "payType")))) continue;
            if (!orderId.isEmpty() && !orderId.equals(Store.str(o, "orderId"))) continue;
            if (!contains(keyword, o, "linkMan", "linkPhone", "productName", "orderId")) continue;
            LocalDate created = day(Store.str(o, "createDate"));
            if (created.isBefore(from) || created.isAfter(to)) continue;
            rows.add(orderRow(req.store(), o));
        }
        Collections.reverse(rows); // same-second records: the later one first
        rows.sort((a, b) -> text(b, "createDate").compareTo(text(a, "createDate")));
        return Store.page(req, "hashMaps", rows);
    }

    /** OrderListBean of an order. */
    static JsonObject orderRow(Store store, JsonObject o) {
        JsonObject r = o.deepCopy();
        r.remove("lockIds");
        JsonArray sites = new JsonArray();
        StringBuilder info = new StringBuilder();
        for (JsonObject l : locksOf(store, o)) {
            JsonObject s = new JsonObject();
            String when = series(l) ? text(l, "startDate") + "至" + text(l, "endDate") + " 每周" + text(l, "week") : text(l, "lockDate");
            s.addProperty("content", text(l, "itemName") + " " + when + " " + text(l, "startTime") + "-" + text(l, "endTime"));
            s.addProperty("contentMemo", text(l, "remark"));
            s.addProperty("price", Home.round(Store.num(l, "salePrice") * dates(l).size()));
            sites.add(s);
            if (info.length() > 0) info.append(",");
            info.append(s.get("content").getAsString());
        }
        r.add("siteList", sites);
        r.addProperty("siteInfo", info.toString());
        r.addProperty("maxPlayerCount", (int) Store.num(o, "maxPlayerCount"));
        r.addProperty("settlePrice", Store.num(o, "orderMoney"));
        r.addProperty("payMemo", text(o, "payMemo"));
        r.addProperty("orderMemo", text(o, "orderMemo"));
        r.addProperty("saasOrderId", "");
        r.addProperty("payOrderId", "");
        r.addProperty("payFee", 0);
        r.addProperty("appId", "");
        r.addProperty("signImg", "");
        r.addProperty("isBindMims", 0);
        r.addProperty("periodOfValidity", text(o, "useDate"));
        return r;
    }

    // ---- payment, cancel, refund (every order kind) ---------------------------------------------

    /** [PayItemBean{payServiceName, payServiceId}]: the shop's pay ways. */
    static Object payWays(Req req) {
        String shop = req.var("shopId");
        JsonArray out = new JsonArray();
        for (JsonObject p : req.store().all("payWays")) {
            if (shop.equals(Store.str(p, "shopId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("payServiceName", Store.str(p, "payServiceName"));
                o.addProperty("payServiceId", (long) Store.num(p, "payServiceId"));
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Body {orderId, orderMoney, payType (5 现金, 4 会员卡, 10 转账, …), orderCardId (card), authCode (transfer
     * no.), memo, memberId, …}: pays an order awaiting payment. By member card the money comes off that card's
     * balance, refused when short. The order is paid (2); site slots turn paid, tickets get their codes.
     * PaymentSuccessfulBean.
     */
    static Object submit(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject o = order(req, text(body, "orderId"));
        switch ((int) Store.num(o, "orderStatus")) {
            case 2:
            case 4:
                throw new Reply.Fail(400, "订单已支付");
            case 3:
                throw new Reply.Fail(400, "订单已取消");
            case 5:
                throw new Reply.Fail(400, "订单已退款");
            default:
        }
        String payType = text(body, "payType");
        if (!payType.matches("\\d+")) throw new Reply.Fail(400, "请选择支付方式");
        double amount = blank(text(body, "orderMoney")) ? Store.num(o, "orderMoney") : money(text(body, "orderMoney"), "支付金额有误");
        if (payType.equals("4")) {
            JsonObject card = req.store().find("memberCards", "id", text(body, "orderCardId"));
            if (card == null) throw new Reply.Fail(400, "请选择会员卡");
            if (Store.num(card, "cardType") != 1) throw new Reply.Fail(400, "该会员卡不是储值卡，不能用于支付");
            takeFromCard(card, amount);
            o.addProperty("orderCardId", text(body, "orderCardId"));
        }
        o.addProperty("orderStatus", 2);
        o.addProperty("payType", Integer.parseInt(payType));
        o.addProperty("payTime", now());
        o.addProperty("orderMoney", Home.round(amount));
        o.addProperty("payMemo", text(body, "memo"));
        o.addProperty("authCode", text(body, "authCode"));
        o.addProperty("modifyBy", userName(req));
        o.addProperty("modifyDate", now());
        if (blank(Store.str(o, "memberId")) && !blank(text(body, "memberId"))) o.addProperty("memberId", text(body, "memberId"));
        Cards.paid(req, o);
        switch ((int) Store.num(o, "productType")) {
            case 1:
                for (JsonObject l : live(req.store(), o)) {
                    l.addProperty("lockType", series(l) ? 4 : 3);
                    l.addProperty("payStatus", 2);
                    l.addProperty("payType", Integer.parseInt(payType));
                }
                break;
            case 3:
                Tickets.paid(req, o);
                break;
            default:
        }
        JsonObject out = new JsonObject();
        out.addProperty("msg", "支付成功");
        out.addProperty("payType", payType);
        out.addProperty("code", 200);
        out.addProperty("body", "");
        out.addProperty("orderId", text(o, "orderId"));
        return out;
    }

    /** Takes amount off a stored-value card: residue, and the recharge then the gift balance when the card has them. */
    static void takeFromCard(JsonObject card, double amount) {
        Cards.usable(card);
        double residue = Store.num(card, "residue");
        if (residue + 1e-9 < amount) throw new Reply.Fail(400, "会员卡余额不足");
        card.addProperty("residue", Home.round(residue - amount));
        if (card.has("rechargeBalance") || card.has("giftBalance")) {
            double recharge = Store.num(card, "rechargeBalance");
            double fromRecharge = Math.min(recharge, amount);
            setBalances(card, recharge - fromRecharge, Store.num(card, "giftBalance") - (amount - fromRecharge));
        }
    }

    /** Gives amount back to the card it was paid with. */
    static void backToCard(JsonObject card, double amount) {
        card.addProperty("residue", Home.round(Store.num(card, "residue") + amount));
        if (card.has("rechargeBalance") || card.has("giftBalance")) {
            setBalances(card, Store.num(card, "rechargeBalance") + amount, Store.num(card, "giftBalance"));
        }
    }

    static void setBalances(JsonObject card, double recharge, double gift) {
        card.addProperty("rechargeBalance", Home.round(Math.max(0, recharge)));
        card.addProperty("giftBalance", Home.round(Math.max(0, gift)));
        if (card.has("presentDeposit")) card.addProperty("presentDeposit", Statistics.plain(Math.max(0, recharge)));
        if (card.has("memPrice")) card.addProperty("memPrice", Statistics.plain(Math.max(0, gift)));
    }

    /** memo param: cancels an order awaiting payment; its slots are freed, its tickets go back on sale. */
    static Object cancel(Req req) {
        JsonObject o = order(req, req.var("orderId"));
        int status = (int) Store.num(o, "orderStatus");
        if (status != 1 && status != 6) throw new Reply.Fail(400, "当前订单状态不可取消");
        cancelled(req, o, req.param("memo", ""));
        return lockOrderBean(req.store(), o);
    }

    static void cancelled(Req req, JsonObject o, String memo) {
        o.addProperty("orderStatus", 3);
        o.addProperty("cancelMemo", memo);
        o.addProperty("modifyDate", now());
        o.addProperty("modifyBy", userName(req));
        for (JsonObject l : live(req.store(), o)) release(l);
        if (Store.num(o, "productType") == 3) Tickets.cancelled(req, o);
    }

    /** orderId, reason (or memo): refunds a paid order in full (tickets: the unused ones). */
    static Object refund(Req req) {
        JsonObject o = order(req, req.param("orderId"));
        refundOrder(req, o, null, req.param("reason", req.param("memo", "")));
        return lockOrderBean(req.store(), o);
    }

    /** orderId, refundMoney, memo: refunds a paid order with the given amount. */
    static Object setRefundMoney(Req req) {
        JsonObject o = order(req, req.param("orderId"));
        Double amount = money(req.param("refundMoney", ""), "退款金额有误");
        refundOrder(req, o, amount, req.param("memo", ""));
        return lockOrderBean(req.store(), o);
    }

    /**
     * A paid order becomes refunded (5) with refundMoney (amount, else what is left of it); site slots are
     * freed; money paid by card goes back on the card. Ticket orders refund their unused tickets.
     */
    static void refundOrder(Req req, JsonObject o, Double amount, String memo) {
        int status = (int) Store.num(o, "orderStatus");
        if (status == 5) throw new Reply.Fail(400, "订单已退款");
        if (status != 2 && status != 4) throw new Reply.Fail(400, "订单未支付，无法退款");
        double left = Home.round(Store.num(o, "orderMoney") - Store.num(o, "refundMoney"));
        double back;
        if (Store.num(o, "productType") == 3) {
            back = Tickets.refundUnused(req, o, amount);
        } else {
            back = amount == null ? left : amount;
            if (back > left + 1e-9) throw new Reply.Fail(400, "退款金额不能大于订单金额");
            o.addProperty("orderStatus", 5);
            for (JsonObject l : live(req.store(), o)) release(l);
        }
        o.addProperty("refundMoney", Home.round(Store.num(o, "refundMoney") + back));
        o.addProperty("refundTime", now());
        o.addProperty("refundMemo", memo);
        o.addProperty("refundUser", userName(req));
        if (Store.num(o, "payType") == 4) {
            JsonObject card = req.store().find("memberCards", "id", Store.str(o, "orderCardId"));
            if (card != null) backToCard(card, back);
        }
    }

    // ---- players -------------------------------------------------------------------------------

    /** OrderPlayerBean: the order's players. */
    static Object players(Req req) {
        JsonObject o = order(req, req.var("orderId"));
        String id = Store.str(o, "orderId");
        List<JsonObject> rows = req.store().where("orderPlayers", p -> id.equals(Store.str(p, "orderId")));
        JsonArray copy = copies(rows);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : copy) {
            JsonObject p = e.getAsJsonObject();
            String papers = text(p, "papersNumber");
            if (papers.matches("\\d{1,18}")) p.addProperty("papersNumber", Long.parseLong(papers));
            out.add(p);
        }
        return Store.page(req, "orderPlayers", out);
    }

    /** Body {id ("" = new), mobile, name, papersNumber, papersType, orderId}: adds or edits a player, up to maxPlayerCount. */
    static Object savePlayer(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject o = order(req, text(body, "orderId"));
        if (blank(text(body, "name")) || blank(text(body, "mobile")) || blank(text(body, "papersNumber"))) {
            throw new Reply.Fail(400, "请填写完整的随行人员信息");
        }
        JsonObject p;
        if (blank(text(body, "id"))) {
            String id = Store.str(o, "orderId");
            int n = req.store().where("orderPlayers", x -> id.equals(Store.str(x, "orderId"))).size();
            int max = (int) Store.num(o, "maxPlayerCount");
            if (max > 0 && n >= max) throw new Reply.Fail(400, "随行人员已满" + max + "人");
            p = new JsonObject();
            p.addProperty("id", "");
            p.addProperty("orderId", id);
            p.addProperty("passCode", "");
            p.addProperty("passTimes", "");
            p.addProperty("createTime", now());
            p.addProperty("status", 1);
            p.addProperty("checkingTime", "");
            p.addProperty("shopId", shopId(req));
            p.addProperty("appId", "");
            req.store().insert("orderPlayers", "id", p);
            p.addProperty("id", Store.str(p, "id"));
        } else {
            p = req.store().find("orderPlayers", "id", text(body, "id"));
            if (p == null) throw new Reply.Fail(400, "随行人员不存在");
        }
        p.addProperty("name", text(body, "name"));
        p.addProperty("mobile", text(body, "mobile"));
        p.addProperty("papersType", (int) Store.num(body, "papersType"));
        p.addProperty("papersNumber", text(body, "papersNumber"));
        p.addProperty("lastUpdateTime", now());
        return p.deepCopy();
    }

    static Object deletePlayer(Req req) {
        if (!req.store().remove("orderPlayers", "id", req.var("id"))) throw new Reply.Fail(400, "随行人员不存在");
        return null;
    }

    // ---- channel orders (接单大厅, the open host of Urls.CUST_LIST) -------------------------------

    /** Site orders that came in through an online channel (orderSource other than 1, the staff app). */
    static boolean channel(JsonObject o) {
        return Store.num(o, "productType") == 1 && !"1".equals(Store.str(o, "orderSource"));
    }

    /** Paid, printed on arrival and not yet taken. */
    static boolean waiting(JsonObject o) {
        return Store.num(o, "isPrint") == 1 && Store.num(o, "orderStatus") == 2 && blank(Store.str(o, "printDate"));
    }

    /** {code, total, msg, body[OrderReceivingListBean], interfaceOrderId}: type 0 the orders waiting to be taken, 1 all. */
    static Object channelOrders(Req req) {
        boolean all = "1".equals(req.param("type"));
        String venueId = req.param("venueId", "");
        String keyword = req.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : req.store().all("orders")) {
            if (!shopId(req).equals(Store.str(o, "shopId")) || !channel(o) || !all && !waiting(o)) continue;
            if (!venueId.isEmpty() && !venueId.equals(Store.str(o, "venueId"))) continue;
            if (!contains(keyword, o, "linkMan", "linkPhone", "orderId", "productName")) continue;
            rows.add(o);
        }
        Collections.reverse(rows); // same-second records: the later one first
        rows.sort((a, b) -> text(b, "createDate").compareTo(text(a, "createDate")));
        int size = Math.max(1, req.intParam("size", 20));
        int page = Math.max(0, req.intParam("page", 0));
        JsonArray body = new JsonArray();
        for (int i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) body.add(channelRow(req, rows.get(i)));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("total", rows.size());
        out.addProperty("msg", "success");
        out.add("body", body);
        out.addProperty("interfaceOrderId", "");
        return out;
    }

    static JsonObject channelRow(Req req, JsonObject o) {
        JsonArray products = new JsonArray();
        String travel = "";
        for (JsonObject l : locksOf(req.store(), o)) {
            JsonObject p = new JsonObject();
            p.addProperty("siteNo", number(Store.str(l, "itemId")));
            p.addProperty("salePrice", Store.num(l, "salePrice"));
            p.addProperty("siteName", text(l, "itemName"));
            p.addProperty("beginTime", text(l, "startTime"));
            p.addProperty("endTime", text(l, "endTime"));
            products.add(p);
            if (travel.isEmpty()) travel = text(l, "lockDate");
        }
        int[] platform = {0, 1, 2, 5, 4, 3, 1};
        int status = (int) Store.num(o, "orderStatus");
        JsonObject type = req.store().find("siteTypes", "siteId", Store.str(o, "siteId"));
        JsonObject r = new JsonObject();
        r.addProperty("orderType", 1);
        r.addProperty("orderSource", text(o, "orderSource"));
        r.addProperty("productId", number(Store.str(o, "productId")));
        r.addProperty("orderMoney", Store.num(o, "orderMoney"));
        r.addProperty("orderId", number(Store.str(o, "orderId")));
        r.addProperty("oldOrderMoney", Store.num(o, "saleMoney"));
        r.addProperty("printDate", text(o, "printDate"));
        r.addProperty("mobile", text(o, "linkPhone"));
        r.addProperty("fullName", text(o, "linkMan"));
        r.addProperty("refundStatus", status == 5 ? 1 : 0);
        r.addProperty("orderStatus", status >= 0 && status < platform.length ? platform[status] : status);
        r.addProperty("isPrint", (int) Store.num(o, "isPrint"));
        r.addProperty("confirmMinute", (int) Store.num(o, "confirmMinute"));
        r.addProperty("orderMemo", text(o, "orderMemo"));
        r.addProperty("productTitle", type == null ? text(o, "productName") : text(type, "siteName"));
        r.addProperty("isConfirm", blank(Store.str(o, "printDate")) ? 0 : 1);
        r.addProperty("travelDate", travel);
        r.add("productInfos", products);
        r.addProperty("venueId", text(o, "venueId"));
        r.addProperty("orderCode", text(o, "orderCode"));
        r.addProperty("orderDate", text(o, "createDate").replace("T", " "));
        r.addProperty("productType", (int) Store.num(o, "productType"));
        r.addProperty("signImg", "");
        r.addProperty("payDate", text(o, "payTime").replace("T", " "));
        return r;
    }

    static JsonObject waitingOrder(Req req, JsonObject body) {
        JsonObject o = order(req, text(body, "orderId"));
        if (!channel(o)) throw new Reply.Fail(400, "订单不存在");
        if (!waiting(o)) throw new Reply.Fail(400, "订单已处理");
        return o;
    }

    static JsonObject ok(String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", msg);
        return out;
    }

    /** Body {orderId, memo}: takes a waiting channel order. */
    static Object confirmChannel(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject o = waitingOrder(req, body);
        o.addProperty("printDate", now());
        o.addProperty("confirmMemo", text(body, "memo"));
        o.addProperty("modifyBy", userName(req));
        return ok("接单成功");
    }

    /** Body {orderId, memo, lockSite}: turns a waiting channel order down and refunds it; lockSite 1 keeps its slots locked. */
    static Object refuseChannel(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject o = waitingOrder(req, body);
        List<JsonObject> keep = Store.num(body, "lockSite") == 1 ? live(req.store(), o) : Collections.<JsonObject>emptyList();
        refundOrder(req, o, null, text(body, "memo"));
        for (JsonObject l : keep) {
            l.addProperty("status", 1);
            l.addProperty("lockType", 0);
            l.remove("unlockDate");
        }
        o.addProperty("printDate", now());
        return ok("退单成功");
    }
}
