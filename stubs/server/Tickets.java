// Part of the stand-in for the app's REST backend: tickets. The seed's "productTickets" are on sale; a sale is
// an order (productType 3, in "orders", the shape Statistics reads) and, once paid (Booking.submit), one ticket
// per head in "orderTickets", each with its own code; verifying a code uses that ticket up, refunds and
// extensions change the tickets and their order, and the lists and counts are read from the store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Tickets {
    /* Ticket statuses (TickOrderAdapter, TicketMfAdapter): 0 未使用 1 已取票 2 已完成(已验证) 3 已退款/已取消 4 已过期.
       Ticket order statuses (TicketSfAdapter): 1 待支付 2 已支付 3 已取消 4 已完成 5 已退票. */
    static final String[] KINDS = {"成人票", "儿童票", "老人票"};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Router r) {
        r.get("app/branch/productTickets", Tickets::products);
        r.post("app/branch/productTickets/orderTicket", Tickets::sell);
        r.get("app/branch/productTickets/orderTicket", Tickets::records);
        r.get("app/branch/productTickets/orderTicketNew", Tickets::totals);
        r.get("app/branch/productTickets/orderTicketList", Tickets::ticketList);
        r.get("app/branch/productTickets/orders", Tickets::orders);
        r.get("app/branch/productTickets/ordersStatistics", Tickets::statistics);
        r.get("app/branch/orderTicket/finish/code", Tickets::verifyCode);
        r.get("app/branch/orderTicket/finish", Tickets::verifyOrder);
        r.get("app/productTickets/del", Tickets::refundTickets);
        r.post("app/branch/ticketRecord/delay", Tickets::delay);
    }

    static String text(JsonObject o, String f) {
        return Booking.text(o, f);
    }

    static boolean ofShop(Req req, JsonObject o) {
        return Booking.shopId(req).equals(Store.str(o, "shopId"));
    }

    /** The {content, page} that OrderTicketItemBean / OrderTicketMfItemBean read, cut by page and size. */
    static JsonObject resources(Req req, List<JsonObject> rows) {
        JsonObject paged = Store.page(req, "content", rows);
        JsonObject out = new JsonObject();
        out.add("content", paged.getAsJsonObject("_embedded").get("content"));
        out.add("page", paged.get("page"));
        return out;
    }

    static boolean in(String date, LocalDate from, LocalDate to) {
        if (Booking.blank(date) || date.length() < 10) return from == LocalDate.MIN && to == LocalDate.MAX;
        LocalDate d = Booking.day(date);
        return !d.isBefore(from) && !d.isAfter(to);
    }

    // ---- products and sale ---------------------------------------------------------------------

    /** SellTicketBean: the shop's tickets of the given type and channel. */
    static Object products(Req req) {
        String type = req.param("type", "");
        String channel = req.param("applyChannel", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : req.store().all("productTickets")) {
            if (!ofShop(req, p)) continue;
            if (!type.isEmpty() && !type.equals(String.valueOf((int) Store.num(p, "type")))) continue;
            if (!channel.isEmpty() && !channel.equals(String.valueOf((int) Store.num(p, "applyChannel")))) continue;
            rows.add(p.deepCopy());
        }
        return Store.page(req, "hashMaps", rows);
    }

    /**
     * Body {productId, num, useDate, linkMan, linkPhone, memberId, salePrice, orderMoney, remark}: an order for
     * num tickets of the product for useDate, at the product's price, awaiting payment; the tickets are taken
     * from the stock. LockOrderBean.
     */
    static Object sell(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject p = req.store().find("productTickets", "id", text(body, "productId"));
        if (p == null || !ofShop(req, p)) throw new Reply.Fail(400, "门票不存在");
        int num = (int) Store.num(body, "num");
        if (num < 1) throw new Reply.Fail(400, "请选择购票数量");
        LocalDate use = Booking.dayOr(Store.str(body, "useDate"), LocalDate.now());
        if (use.isBefore(LocalDate.now())) throw new Reply.Fail(400, "使用日期不能早于今天");
        if (Store.num(p, "validityType") == 1 && !Booking.blank(Store.str(p, "periodOfValidity"))
                && use.isAfter(Booking.day(Store.str(p, "periodOfValidity")))) {
            throw new Reply.Fail(400, "超出门票有效期");
        }
        if (!Booking.ids(Store.str(p, "week")).isEmpty()
                && !Booking.ids(Store.str(p, "week")).contains(String.valueOf(use.getDayOfWeek().getValue()))) {
            throw new Reply.Fail(400, "该日期不可使用此门票");
        }
        int stock = (int) Store.num(p, "inventoryNum");
        if (stock != -1 && num > stock) throw new Reply.Fail(400, "门票库存不足，剩余" + stock + "张");
        if (stock != -1) p.addProperty("inventoryNum", stock - num);
        p.addProperty("orderNum", (int) Store.num(p, "orderNum") + num);

        double price = Store.num(p, "salePrice");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "");
        o.addProperty("shopId", Booking.shopId(req));
        o.addProperty("productType", 3);
        o.addProperty("productId", text(p, "id"));
        o.addProperty("productName", text(p, "name"));
        o.addProperty("num", num);
        o.addProperty("price", price);
        o.addProperty("orderMoney", Home.round(price * num));
        o.addProperty("saleMoney", Home.round(price * num));
        o.addProperty("orderStatus", 1);
        o.addProperty("payType", 0);
        o.addProperty("orderSource", "1");
        o.addProperty("memberId", text(body, "memberId"));
        o.addProperty("linkMan", text(body, "linkMan"));
        o.addProperty("linkPhone", text(body, "linkPhone"));
        o.addProperty("createBy", Booking.userName(req));
        o.addProperty("createDate", Booking.now());
        o.addProperty("payTime", "");
        o.addProperty("useDate", use.toString());
        o.addProperty("orderMemo", text(body, "remark"));
        o.addProperty("lineType", 1);
        o.addProperty("ticketType", (int) Store.num(p, "ticketType"));
        o.addProperty("type", (int) Store.num(p, "type"));
        o.addProperty("refundMoney", 0.0);
        o.addProperty("refundNum", 0);
        o.addProperty("finishNum", 0);
        o.addProperty("finishTime", "");
        o.addProperty("periodOfValidityS", use.toString());
        o.addProperty("periodOfValidityE", use.toString());
        req.store().insert("orders", "orderId", o);
        o.addProperty("orderId", Store.str(o, "orderId"));
        o.addProperty("orderCode", "MP" + LocalDate.now().toString().replace("-", "") + Store.str(o, "orderId"));
        return Booking.lockOrderBean(req.store(), o);
    }

    /** Called when a ticket order is paid: one ticket per head ordered, each with its own code, valid on the use day. */
    static void paid(Req req, JsonObject o) {
        JsonObject p = req.store().find("productTickets", "id", Store.str(o, "productId"));
        String use = Booking.blank(Store.str(o, "useDate")) ? LocalDate.now().toString() : Store.str(o, "useDate");
        String[] time = text(p, "time").split("-");
        JsonObject shop = req.store().find("sysShops", "id", Store.str(o, "shopId"));
        int kind = (int) Store.num(o, "ticketType");
        for (int i = 0; i < (int) Store.num(o, "num"); i++) {
            JsonObject t = new JsonObject();
            t.addProperty("orderId", text(o, "orderId"));
            t.addProperty("orderCode", code(req.store()));
            t.addProperty("productId", text(o, "productId"));
            t.addProperty("productName", text(o, "productName"));
            t.addProperty("ticketName", kind >= 0 && kind < KINDS.length ? KINDS[kind] : "");
            t.addProperty("memberId", text(o, "memberId"));
            t.addProperty("linkMan", text(o, "linkMan"));
            t.addProperty("linkPhone", text(o, "linkPhone"));
            t.addProperty("salePrice", Store.num(o, "price"));
            t.addProperty("orderMoney", Store.num(o, "price"));
            t.addProperty("ticketNo", p == null ? 1 : Math.max(1, (int) Store.num(p, "peopleNum")));
            t.addProperty("status", 0);
            t.addProperty("createDate", Booking.now());
            t.addProperty("createBy", Booking.userName(req));
            t.addProperty("checkDate", "");
            t.addProperty("finishUser", "");
            t.addProperty("refundTime", "");
            t.addProperty("validDateStart", use);
            t.addProperty("validDateEnd", use);
            t.addProperty("startTime", time.length == 2 ? time[0].trim() : "");
            t.addProperty("endTime", time.length == 2 ? time[1].trim() : "");
            t.addProperty("validityType", (int) Store.num(p, "validityType"));
            t.addProperty("siteId", text(p, "shareSiteId"));
            t.addProperty("orderSource", 1);
            t.addProperty("lineType", 1);
            t.addProperty("ticketType", kind);
            t.addProperty("type", (int) Store.num(o, "type"));
            t.addProperty("smsStatus", 0);
            t.addProperty("shopId", text(o, "shopId"));
            t.addProperty("shopName", text(shop, "name"));
            req.store().insert("orderTickets", "id", t);
        }
        o.addProperty("finishNum", 0);
    }

    /** A fresh 10-digit ticket code no other ticket has. */
    static String code(Store store) {
        while (true) {
            String c = String.valueOf(1_000_000_000L + (long) (RANDOM.nextDouble() * 9_000_000_000L));
            if (store.find("orderTickets", "orderCode", c) == null) return c;
        }
    }

    /** Called when an unpaid ticket order is cancelled: its tickets go back into the stock. */
    static void cancelled(Req req, JsonObject o) {
        restock(req.store(), o, (int) Store.num(o, "num"));
    }

    static void restock(Store store, JsonObject o, int n) {
        JsonObject p = store.find("productTickets", "id", Store.str(o, "productId"));
        if (p == null || n <= 0) return;
        if (Store.num(p, "inventoryNum") != -1) p.addProperty("inventoryNum", (int) Store.num(p, "inventoryNum") + n);
        p.addProperty("orderNum", Math.max(0, (int) Store.num(p, "orderNum") - n));
    }

    // ---- tickets and their orders --------------------------------------------------------------

    static List<JsonObject> ticketsOf(Store store, JsonObject o) {
        String id = Store.str(o, "orderId");
        List<JsonObject> out = store.where("orderTickets", t -> id.equals(Store.str(t, "orderId")));
        for (JsonObject t : out) refresh(t);
        return out;
    }

    /** A ticket not used by the end of its last valid day has expired. */
    static JsonObject refresh(JsonObject t) {
        int s = (int) Store.num(t, "status");
        if ((s == 0 || s == 1) && !Booking.blank(Store.str(t, "validDateEnd"))
                && Booking.day(Store.str(t, "validDateEnd")).isBefore(LocalDate.now())) {
            t.addProperty("status", 4);
        }
        return t;
    }

    static boolean unused(JsonObject t) {
        return Store.num(t, "status") == 0 || Store.num(t, "status") == 1;
    }

    /** Brings a paid order in line with its tickets: counts, and done (4) or refunded (5) when none is left to use. */
    static void settle(JsonObject o, List<JsonObject> tickets) {
        int open = 0, used = 0, back = 0, expired = 0;
        for (JsonObject t : tickets) {
            int s = (int) Store.num(t, "status");
            if (s == 0 || s == 1) open++;
            else if (s == 2) used++;
            else if (s == 3) back++;
            else expired++;
        }
        o.addProperty("finishNum", used);
        o.addProperty("refundNum", back);
        if (Store.num(o, "orderStatus") == 2 && open == 0 && expired == 0 && !tickets.isEmpty()) {
            o.addProperty("orderStatus", used > 0 ? 4 : 5);
        }
    }

    static JsonObject ticket(Req req, String id) {
        JsonObject t = req.store().find("orderTickets", "id", id);
        if (t == null || !ofShop(req, t)) throw new Reply.Fail(400, "门票不存在");
        return refresh(t);
    }

    static void refusedUse(JsonObject t) {
        switch ((int) Store.num(t, "status")) {
            case 2:
                throw new Reply.Fail(400, "该门票已验证");
            case 3:
                throw new Reply.Fail(400, "该门票已退款");
            case 4:
                throw new Reply.Fail(400, "该门票已过期");
            default:
        }
    }

    static void use(Req req, JsonObject t) {
        t.addProperty("status", 2);
        t.addProperty("checkDate", Booking.now());
        t.addProperty("finishUser", req.param("finishUser", Booking.userName(req)));
    }

    /** code, finishUser, num (1 when not sent): uses up the ticket with that code; an unknown, used, refunded or expired
     *  one, or a num below 1, is refused. */
    static Object verifyCode(Req req) {
        String code = req.param("code", "").trim();
        if (code.isEmpty()) throw new Reply.Fail(400, "请输入验证码");
        JsonObject t = req.store().find("orderTickets", "orderCode", code);
        if (t == null || !ofShop(req, t)) throw new Reply.Fail(400, "验证码不存在");
        refresh(t);
        refusedUse(t);
        if (req.intParam("num", 1) < 1) throw new Reply.Fail(400, "请选择验证数量");
        use(req, t);
        JsonObject o = req.store().find("orders", "orderId", Store.str(t, "orderId"));
        if (o != null) {
            o.addProperty("finishTime", Booking.now());
            settle(o, ticketsOf(req.store(), o));
        }
        return mfRow(t);
    }

    /** orderId, num, finishUser: uses up num (at most all) of the paid order's unused tickets. */
    static Object verifyOrder(Req req) {
        JsonObject o = Booking.order(req, req.param("orderId"));
        if (Store.num(o, "orderStatus") == 1) throw new Reply.Fail(400, "订单未支付");
        if (Store.num(o, "orderStatus") != 2) throw new Reply.Fail(400, "当前订单状态不可验证");
        List<JsonObject> open = new ArrayList<>();
        List<JsonObject> tickets = ticketsOf(req.store(), o);
        for (JsonObject t : tickets) if (unused(t)) open.add(t);
        if (open.isEmpty()) throw new Reply.Fail(400, "没有可验证的门票");
        int n = req.intParam("num", open.size());
        if (n < 1) throw new Reply.Fail(400, "请选择验证数量");
        for (int i = 0; i < Math.min(n, open.size()); i++) use(req, open.get(i));
        o.addProperty("finishTime", Booking.now());
        settle(o, tickets);
        return ffRow(req.store(), o);
    }

    /** ids (comma list): refunds those unused tickets (a free one is cancelled); their money goes back. */
    static Object refundTickets(Req req) {
        List<String> ids = Booking.ids(req.param("ids"));
        if (ids.isEmpty()) throw new Reply.Fail(400, "请选择门票");
        List<JsonObject> tickets = new ArrayList<>();
        for (String id : ids) {
            JsonObject t = ticket(req, id);
            refusedUse(t);
            tickets.add(t);
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : tickets) {
            t.addProperty("status", 3);
            t.addProperty("refundTime", Booking.now());
            JsonObject o = req.store().find("orders", "orderId", Store.str(t, "orderId"));
            if (o != null) {
                double back = Store.num(t, "salePrice");
                o.addProperty("refundMoney", Home.round(Store.num(o, "refundMoney") + back));
                o.addProperty("refundTime", Booking.now());
                o.addProperty("refundUser", Booking.userName(req));
                if (Store.num(o, "payType") == 4) {
                    JsonObject card = req.store().find("memberCards", "id", Store.str(o, "orderCardId"));
                    if (card != null) Booking.backToCard(card, back);
                }
                restock(req.store(), o, 1);
                settle(o, ticketsOf(req.store(), o));
            }
            out.add(mfRow(t));
        }
        return out;
    }

    /**
     * Called by Booking.refundOrder for a paid ticket order: its unused tickets are refunded; the money is the
     * amount given, else their price. Returns the money refunded.
     */
    static double refundUnused(Req req, JsonObject o, Double amount) {
        List<JsonObject> tickets = ticketsOf(req.store(), o);
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject t : tickets) if (unused(t)) open.add(t);
        if (!tickets.isEmpty() && open.isEmpty()) throw new Reply.Fail(400, "门票已使用或已过期，无法退款");
        double left = Home.round(Store.num(o, "orderMoney") - Store.num(o, "refundMoney"));
        double back = amount != null ? amount : tickets.isEmpty() ? left : Home.round(Store.num(o, "price") * open.size());
        if (back > left + 1e-9) throw new Reply.Fail(400, "退款金额不能大于订单金额");
        for (JsonObject t : open) {
            t.addProperty("status", 3);
            t.addProperty("refundTime", Booking.now());
        }
        restock(req.store(), o, tickets.isEmpty() ? (int) Store.num(o, "num") : open.size());
        if (tickets.isEmpty()) o.addProperty("orderStatus", 5);
        else settle(o, tickets);
        return back;
    }

    /** orderTicketIds, delayDate, memo: the unused (or expired) tickets are valid until delayDate. */
    static Object delay(Req req) {
        List<String> ids = Booking.ids(req.param("orderTicketIds"));
        if (ids.isEmpty()) throw new Reply.Fail(400, "请选择门票");
        LocalDate until = Booking.day(req.param("delayDate"));
        List<JsonObject> tickets = new ArrayList<>();
        for (String id : ids) {
            JsonObject t = ticket(req, id);
            int s = (int) Store.num(t, "status");
            if (s == 2 || s == 3) throw new Reply.Fail(400, "该门票已使用或已退款，不能延期");
            if (!until.isAfter(Booking.day(Store.str(t, "validDateEnd")))) {
                throw new Reply.Fail(400, "延期日期需晚于当前有效期" + Store.str(t, "validDateEnd"));
            }
            tickets.add(t);
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : tickets) {
            t.addProperty("validDateEnd", until.toString());
            t.addProperty("delayMemo", req.param("memo", ""));
            if (Store.num(t, "status") == 4 && !until.isBefore(LocalDate.now())) t.addProperty("status", 0);
            JsonObject o = req.store().find("orders", "orderId", Store.str(t, "orderId"));
            if (o != null && until.toString().compareTo(text(o, "periodOfValidityE")) > 0) o.addProperty("periodOfValidityE", until.toString());
            out.add(mfRow(t));
        }
        return out;
    }

    // ---- lists and counts ----------------------------------------------------------------------

    static List<JsonObject> shopTickets(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : req.store().all("orderTickets")) if (ofShop(req, t)) out.add(refresh(t));
        out.sort((a, b) -> Double.compare(Store.num(b, "id"), Store.num(a, "id")));
        return out;
    }

    static List<JsonObject> ticketOrders(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : req.store().all("orders")) if (ofShop(req, o) && Store.num(o, "productType") == 3) out.add(o);
        Collections.reverse(out); // same-second records: the later one first
        out.sort((a, b) -> text(b, "createDate").compareTo(text(a, "createDate")));
        return out;
    }

    static boolean paidOrLater(JsonObject o) {
        int s = (int) Store.num(o, "orderStatus");
        return s == 2 || s == 4 || s == 5;
    }

    /** TicketOrderBean: tickets by status (orderStatus), charge (type: 0 with a price, 1 free) and sale day (startDate..endDate). */
    static Object records(Req req) {
        String status = req.param("orderStatus", "");
        String type = req.param("type", "");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : shopTickets(req)) {
            if (!status.isEmpty() && !status.equals(String.valueOf((int) Store.num(t, "status")))) continue;
            if (!type.isEmpty() && type.equals("0") == (Store.num(t, "salePrice") == 0)) continue;
            if (!in(Store.str(t, "createDate"), from, to)) continue;
            rows.add(recordRow(t));
        }
        return Store.page(req, "linkedCaseInsensitiveMaps", rows);
    }

    /** TicketOrderItemBean; no: how many uses the ticket has left. */
    static JsonObject recordRow(JsonObject t) {
        JsonObject r = mfRow(t);
        r.addProperty("validityType", (int) Store.num(t, "validityType"));
        r.addProperty("refundTime", text(t, "refundTime"));
        r.addProperty("pickupDate", "");
        r.addProperty("no", unused(t) ? 1 : 0);
        r.addProperty("openRegion", "");
        r.addProperty("recordType", 1);
        r.addProperty("createBy", text(t, "createBy"));
        r.addProperty("createTime", text(t, "createDate"));
        r.addProperty("tip", "");
        return r;
    }

    /** ContentMfBean. */
    static JsonObject mfRow(JsonObject t) {
        JsonObject r = new JsonObject();
        r.addProperty("smsStatus", (int) Store.num(t, "smsStatus"));
        r.addProperty("ticketNo", (int) Store.num(t, "ticketNo"));
        r.addProperty("documentType", "0");
        r.addProperty("identityCards", "");
        r.addProperty("id", (long) Store.num(t, "id"));
        r.addProperty("orderId", text(t, "orderId"));
        r.addProperty("productId", text(t, "productId"));
        r.addProperty("productName", text(t, "productName"));
        r.addProperty("memberId", text(t, "memberId"));
        r.addProperty("linkMan", text(t, "linkMan"));
        r.addProperty("linkPhone", text(t, "linkPhone"));
        r.addProperty("ticketName", text(t, "ticketName"));
        r.addProperty("salePrice", Store.num(t, "salePrice"));
        r.addProperty("createDate", text(t, "createDate"));
        r.addProperty("siteId", text(t, "siteId"));
        r.addProperty("status", (int) Store.num(t, "status"));
        r.addProperty("orderCode", text(t, "orderCode"));
        r.addProperty("checkDate", text(t, "checkDate"));
        r.addProperty("orderSource", (int) Store.num(t, "orderSource"));
        r.addProperty("validDateStart", text(t, "validDateStart"));
        r.addProperty("validDateEnd", text(t, "validDateEnd"));
        r.addProperty("orderMoney", Store.num(t, "orderMoney"));
        r.addProperty("startTime", text(t, "startTime"));
        r.addProperty("endTime", text(t, "endTime"));
        r.addProperty("shopId", text(t, "shopId"));
        r.addProperty("shopName", text(t, "shopName"));
        return r;
    }

    /** DoubleBean: takings of the tickets sold (less refunds), tickets sold (not refunded) and tickets verified. */
    static Object totals(Req req) {
        double money = 0;
        for (JsonObject o : ticketOrders(req)) {
            if (paidOrLater(o)) money += Store.num(o, "orderMoney") - Store.num(o, "refundMoney");
        }
        int sold = 0, verified = 0;
        for (JsonObject t : shopTickets(req)) {
            if (Store.num(t, "status") != 3) sold++;
            if (Store.num(t, "status") == 2) verified++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("sumMoney", Home.round(money));
        out.addProperty("ticketCounts", sold);
        out.addProperty("finishCounts", verified);
        return out;
    }

    /**
     * OrderTicketMfBean: tickets by product type (type), kind (ticketType), status (orderStatus), channel
     * (lineType; 0 and 1 both the staff side), keyword, sms status and the sale (startDate..endDate), verify
     * (hyStartDate..hyEndDate) or validity (yxStartDate..yxEndDate) days; with the counts of all the shop's
     * tickets of that type, all time (sum…) and today.
     */
    static Object ticketList(Req req) {
        String type = req.param("type", "");
        String kind = req.param("ticketType", "");
        String status = req.param("orderStatus", "");
        String line = req.param("lineType", "");
        String sms = req.param("smsStatus", "");
        String keyword = req.param("keyword");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        LocalDate hyFrom = Booking.dayOr(req.param("hyStartDate"), LocalDate.MIN);
        LocalDate hyTo = Booking.dayOr(req.param("hyEndDate"), LocalDate.MAX);
        LocalDate yxFrom = Booking.dayOr(req.param("yxStartDate"), LocalDate.MIN);
        LocalDate yxTo = Booking.dayOr(req.param("yxEndDate"), LocalDate.MAX);
        String today = LocalDate.now().toString();
        int sum = 0, sumToday = 0, back = 0, backToday = 0, done = 0, doneToday = 0, expired = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : shopTickets(req)) {
            if (!type.isEmpty() && !type.equals(String.valueOf((int) Store.num(t, "type")))) continue;
            int s = (int) Store.num(t, "status");
            sum++;
            if (text(t, "createDate").startsWith(today)) sumToday++;
            if (s == 3) {
                back++;
                if (text(t, "refundTime").startsWith(today)) backToday++;
            }
            if (s == 2) {
                done++;
                if (text(t, "checkDate").startsWith(today)) doneToday++;
            }
            if (s == 4) expired++;
            if (!kind.isEmpty() && !kind.equals(String.valueOf((int) Store.num(t, "ticketType")))) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf(s))) continue;
            int l = (int) Store.num(t, "lineType");
            if (!line.isEmpty() && !(line.equals("0") || line.equals("1") ? l == 0 || l == 1 : line.equals(String.valueOf(l)))) continue;
            if (!sms.isEmpty() && !sms.equals(String.valueOf((int) Store.num(t, "smsStatus")))) continue;
            if (!Booking.contains(keyword, t, "linkMan", "linkPhone", "orderCode", "productName", "orderId")) continue;
            if (!in(Store.str(t, "createDate"), from, to) || !in(Store.str(t, "checkDate"), hyFrom, hyTo)
                    || !in(Store.str(t, "validDateEnd"), yxFrom, yxTo)) continue;
            rows.add(mfRow(t));
        }
        JsonObject out = new JsonObject();
        out.addProperty("sumCount", sum);
        out.addProperty("expireTicketCounts", String.valueOf(expired));
        out.addProperty("sumExpireTicketCounts", String.valueOf(expired));
        out.addProperty("sumFinishTicketCounts", String.valueOf(done));
        out.addProperty("sumBackTicketCounts", String.valueOf(back));
        out.addProperty("notUsedTicketCounts", String.valueOf(expired));
        out.addProperty("backTicketCounts", String.valueOf(backToday));
        out.addProperty("sumTodayCount", sumToday);
        out.addProperty("finishTicketCounts", String.valueOf(doneToday));
        out.add("resources", resources(req, rows));
        return out;
    }

    /**
     * OrderTicketffBean: ticket orders by order status (status), ticket state (orderStatus: 0 has unused, 2 has
     * verified, 4 has expired tickets), kind, seller (userName), channel, pay type and the sale (startDate..endDate),
     * verify (start..end) or validity (yxstart..yxend) days; with the sums of the orders listed.
     */
    static Object orders(Req req) {
        String status = req.param("status", "");
        String state = req.param("orderStatus", "");
        String kind = req.param("ticketType", "");
        String seller = req.param("userName", "");
        String line = req.param("lineType", "");
        String payType = req.param("payType", "");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        LocalDate doneFrom = Booking.dayOr(req.param("start"), LocalDate.MIN);
        LocalDate doneTo = Booking.dayOr(req.param("end"), LocalDate.MAX);
        LocalDate yxFrom = Booking.dayOr(req.param("yxstart"), LocalDate.MIN);
        LocalDate yxTo = Booking.dayOr(req.param("yxend"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        int count = 0, tickets = 0;
        double takings = 0, refunds = 0, unpaid = 0;
        for (JsonObject o : ticketOrders(req)) {
            if (!status.isEmpty() && !status.equals(String.valueOf((int) Store.num(o, "orderStatus")))) continue;
            if (!state.isEmpty()) {
                boolean has = false;
                for (JsonObject t : ticketsOf(req.store(), o)) {
                    int s = (int) Store.num(t, "status");
                    if (state.equals("0") ? s == 0 || s == 1 : state.equals(String.valueOf(s))) has = true;
                }
                if (!has) continue;
            }
            if (!kind.isEmpty() && !kind.equals(String.valueOf((int) Store.num(o, "ticketType")))) continue;
            if (!seller.isEmpty() && !seller.equals(Store.str(o, "createBy"))) continue;
            if (!line.isEmpty() && !line.equals(String.valueOf(lineType(o)))) continue;
            if (!payType.isEmpty() && !payType.equals(String.valueOf((int) Store.num(o, "payType")))) continue;
            if (!in(Store.str(o, "createDate"), from, to) || !in(Store.str(o, "finishTime"), doneFrom, doneTo)
                    || !in(validTo(o), yxFrom, yxTo)) continue;
            JsonObject row = ffRow(req.store(), o);
            rows.add(row);
            if (paidOrLater(o)) {
                count++;
                tickets += (int) Store.num(o, "num");
                takings += Store.num(o, "orderMoney");
                refunds += Store.num(o, "refundMoney");
            } else if (Store.num(o, "orderStatus") == 1) {
                unpaid += Store.num(o, "orderMoney");
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderNum", count);
        out.addProperty("ticketNum", tickets);
        out.addProperty("settlePrice", Home.round(takings));
        out.addProperty("refundMoney", Home.round(refunds));
        out.addProperty("payFee", 0);
        out.addProperty("notCheckOutMoney", (int) Math.round(unpaid));
        out.add("resources", resources(req, rows));
        return out;
    }

    static int lineType(JsonObject o) {
        return o.has("lineType") ? (int) Store.num(o, "lineType") : 1;
    }

    /** The last valid day of an order's tickets (its use day for the seed's orders). */
    static String validTo(JsonObject o) {
        if (!Booking.blank(Store.str(o, "periodOfValidityE"))) return Store.str(o, "periodOfValidityE");
        return Booking.blank(Store.str(o, "useDate")) ? text(o, "createDate") : Store.str(o, "useDate");
    }

    /** ContentMpddBean of a ticket order. */
    static JsonObject ffRow(Store store, JsonObject o) {
        List<JsonObject> tickets = ticketsOf(store, o);
        int used = 0, back = 0;
        for (JsonObject t : tickets) {
            if (Store.num(t, "status") == 2) used++;
            if (Store.num(t, "status") == 3) back++;
        }
        String from = !Booking.blank(Store.str(o, "periodOfValidityS")) ? Store.str(o, "periodOfValidityS")
                : Booking.blank(Store.str(o, "useDate")) ? text(o, "createDate").substring(0, Math.min(10, text(o, "createDate").length())) : Store.str(o, "useDate");
        String to = validTo(o);
        JsonObject r = new JsonObject();
        r.addProperty("refundNum", back);
        r.addProperty("payOrderId", "");
        r.addProperty("linkPhone", text(o, "linkPhone"));
        r.addProperty("saasOrderId", "");
        r.addProperty("payTime", text(o, "payTime"));
        r.addProperty("documentType", 0);
        r.addProperty("transactionPrice", Store.num(o, "price"));
        r.addProperty("orderNum", (int) Store.num(o, "num"));
        r.addProperty("orderStatus", (int) Store.num(o, "orderStatus"));
        r.addProperty("linkMan", text(o, "linkMan"));
        r.addProperty("finishNum", tickets.isEmpty() && Store.num(o, "orderStatus") == 4 ? (int) Store.num(o, "num") : used);
        r.addProperty("productName", text(o, "productName"));
        r.addProperty("payType", (int) Store.num(o, "payType"));
        r.addProperty("payFee", 0);
        r.addProperty("lineType", lineType(o));
        r.addProperty("appId", "");
        r.addProperty("id", text(o, "orderId"));
        r.addProperty("shopId", text(o, "shopId"));
        r.addProperty("periodOfValidityE", to.length() >= 10 ? to.substring(0, 10) : to);
        r.addProperty("createDate", text(o, "createDate"));
        r.addProperty("finishTime", text(o, "finishTime"));
        r.addProperty("orderSource", (int) Store.num(o, "orderSource"));
        r.addProperty("productId", text(o, "productId"));
        r.addProperty("settlePrice", Store.num(o, "orderMoney"));
        r.addProperty("ticketType", (int) Store.num(o, "ticketType"));
        r.addProperty("refundMoney", Store.num(o, "refundMoney"));
        r.addProperty("periodOfValidityS", from);
        r.addProperty("identityCards", "");
        r.addProperty("createBy", text(o, "createBy"));
        return r;
    }

    /**
     * OrdersStatisticsBean over the shop's ticket orders that were paid (refunded ones too): count, tickets,
     * takings, refunds, the counts of today, the last 7 and 30 days, and what is still to be paid.
     */
    static Object statistics(Req req) {
        LocalDate today = LocalDate.now();
        int count = 0, tickets = 0, day = 0, week = 0, month = 0;
        double takings = 0, refunds = 0, unpaid = 0;
        for (JsonObject o : ticketOrders(req)) {
            if (Store.num(o, "orderStatus") == 1) unpaid += Store.num(o, "orderMoney");
            if (!paidOrLater(o)) continue;
            count++;
            tickets += (int) Store.num(o, "num");
            takings += Store.num(o, "orderMoney");
            refunds += Store.num(o, "refundMoney");
            long ago = today.toEpochDay() - Booking.day(Store.str(o, "createDate")).toEpochDay();
            if (ago == 0) day++;
            if (ago >= 0 && ago < 7) week++;
            if (ago >= 0 && ago < 30) month++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderNum", count);
        out.addProperty("ticketNum", tickets);
        out.addProperty("settlePrice", Home.round(takings));
        out.addProperty("refundMoney", Home.round(refunds));
        out.addProperty("payFee", 0);
        out.addProperty("todayOrderCount", day);
        out.addProperty("sevenOrderCount", week);
        out.addProperty("thirDayOrderCount", month);
        out.addProperty("notCheckOutMoney", Home.round(unpaid));
        return out;
    }
}
