// Part of the stand-in for the app's REST backend: the cards sold on the card types (CardTypes) ("memberCards",
// a group card's sub-cards in "subCards", balance transfers in "cardTransfers"). Selling or renewing a card
// and recharging one make an order in "orders" (productType 0 a new card, 6 a renewal or recharge, 20 a
// general consumption); Booking.submit pays it and calls paid here, which issues or tops up the card (a paid
// new-card order is 4 已完成, the others 2 已支付). Group cards are sold to the shop's "companies".
// Card types: 1 储值卡 (money: rechargeBalance + giftBalance = residue), 2 储次卡 and 4 课程卡 (times:
// residue, and rule[0] the bought and gift times left), 3 期限卡 (days: the end date). Card status: 0 未激活
// 1 正常 2 冻结 3 已过期 100 已删除.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Cards {
    static void register(Router r) {
        r.get("app/branch/members/memberCard", Cards::cards);
        r.get("app/branch/memberCard/{id}", Cards::card);
        r.get("app/branch/memberCard/{id}/updLegalRight", Cards::rights);
        r.get("app/branch/memberCard/consumeLogs", Cards::consumeLogs);
        r.patch("app/branch/orderCards/{id}", Cards::manage);
        r.get("app/branch/company/staff/cardList/{id}", Cards::subCards);
        r.get("app/branch/company/staff/update/status/{id}", Cards::subCardStatus);
        r.get("app/branch/company/staff/subCard/consumeLogs/{id}", Cards::subCardLogs);
        r.post("app/branch/memberCardTrans/transfer", Cards::transfer);
        r.get("app/branch/memberCardTrans/transListNew", Cards::transfers);

        r.post("app/branch/members/{memberId}/recharge/{cardId}", Cards::recharge);
        r.get("app/branch/orderCards", Cards::cardOrders);
        r.get("app/branch/orderCards/rechargeLogList", Cards::rechargeOrders);
        r.get("app/branch/memberRechargeLogs", Cards::rechargeLogs);
        r.post("app/branch/orderCommon", Cards::common);
        r.get("app/branch/orderCommon/search", Cards::commons);
        r.get("app/branch/business/categoryGather", Cards::gather);
        r.get("app/branch/companies", req -> Store.page(req, "companies", Members.ofShop(req, "companies", "createDate")));
    }

    static final String[] TYPE_NAMES = {"", "储值卡", "储次卡", "期限卡", "课程卡"};

    static String text(JsonObject o, String field) {
        return Booking.text(o, field);
    }

    static boolean blank(String s) {
        return Booking.blank(s);
    }

    static int integer(String s, int def) {
        return Members.integer(s, def);
    }

    /** A number from text, def when blank; 400 with message when it is not a number >= 0. */
    static double amount(String s, double def, String message) {
        return blank(s) ? def : Booking.money(s, message);
    }

    static int kind(JsonObject cardOrType) {
        return (int) Store.num(cardOrType, "cardType");
    }

    static LocalDate date(String s, LocalDate def) {
        try {
            return LocalDate.parse(s.trim().substring(0, 10));
        } catch (RuntimeException e) {
            return def;
        }
    }

    static JsonObject product(Req req, String id) {
        JsonObject p = req.store().find("productCards", "id", id);
        if (p == null || !Booking.shopId(req).equals(Store.str(p, "shopId"))) throw new Reply.Fail(400, "卡种不存在");
        return p;
    }

    static List<JsonObject> rules(Req req, String productId) {
        return req.store().where("productCardRules", o -> productId.equals(Store.str(o, "cardInfoId")));
    }

    // ---- member cards --------------------------------------------------------------------------

    /** A card whose end date has passed turns 已过期 (3) unless frozen or deleted. */
    static JsonObject refresh(JsonObject c) {
        int s = (int) Store.num(c, "status");
        if ((s == 0 || s == 1) && Members.before(text(c, "endTime"), LocalDate.now())) c.addProperty("status", 3);
        return c;
    }

    static JsonObject memberCard(Req req, String id) {
        JsonObject c = req.store().find("memberCards", "id", id);
        if (c == null || !Booking.shopId(req).equals(Store.str(c, "shopId"))) throw new Reply.Fail(400, "会员卡不存在");
        return refresh(c);
    }

    /** Refuses a card that cannot pay money: not a stored-value card, or not 正常. */
    static void usable(JsonObject card) {
        refresh(card);
        if (kind(card) != 1) throw new Reply.Fail(400, "该会员卡不是储值卡");
        if (Store.num(card, "status") != 1) throw new Reply.Fail(400, "会员卡状态异常，无法使用");
    }

    static void balances(JsonObject c, double recharge, double gift) {
        Booking.setBalances(c, recharge, gift);
        c.addProperty("residue", Home.round(Store.num(c, "rechargeBalance") + Store.num(c, "giftBalance")));
    }

    static long daysLeft(JsonObject c) {
        String end = text(c, "endTime");
        if (end.length() < 10) return 0;
        return Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end.substring(0, 10))) + 1);
    }

    static String equityNames(String codes) {
        StringBuilder b = new StringBuilder();
        for (String c : Booking.ids(codes)) {
            int i = integer(c, -1);
            String name = i >= 0 && i < EQUITY.length ? EQUITY[i] : "";
            if (name.isEmpty()) continue;
            if (b.length() > 0) b.append(",");
            b.append(name);
        }
        return b.toString();
    }

    /** ListUtils.GetEquity's names by code (27 and 28 unused). */
    static final String[] EQUITY = {"会员卡", "场地", "小班课", "门票", "团课", "私教课", "续费", "计时消费", "转卡", "私教转让", "补卡",
            "升级", "商品", "储次卡", "期限卡", "报名", "课程卡", "户外休闲报名", "会费", "租赁", "通用消费", "其他", "活动报名", "赛事报名",
            "储物柜", "共享场地", "场地补缴", "", "", "智能储物柜"};

    /** ContentListBean / VipCardDetailsBean of a card: the record with its holder and the derived figures. */
    static JsonObject cardRow(Req req, JsonObject c) {
        refresh(c);
        JsonObject o = c.deepCopy();
        JsonObject m = req.store().find("members", "memberId", text(c, "memberId"));
        if (m != null) {
            o.addProperty("memberName", text(m, "fullName"));
            o.addProperty("memberMobile", text(m, "mobile"));
            o.addProperty("gender", (int) Store.num(m, "gender"));
            o.addProperty("birthday", text(m, "birthday"));
            o.addProperty("membershipId", text(m, "adviserId"));
        }
        o.addProperty("linkMan", text(o, "memberName"));
        o.addProperty("linkPhone", text(o, "memberMobile"));
        o.addProperty("memberShipId", text(o, "membershipId"));
        int kind = kind(c);
        o.addProperty("cardStatus", (int) Store.num(c, "status"));
        o.addProperty("validDate", text(c, "endTime").length() >= 10 ? text(c, "endTime").substring(0, 10) : "");
        o.addProperty("rangeDay", daysLeft(c));
        o.addProperty("syDays", String.valueOf(daysLeft(c)));
        o.addProperty("presentDeposit", Statistics.plain(Store.num(c, "rechargeBalance")));
        // memPrice: a stored-value card's gift balance; a period card's price, at which 会员卡管理 renews it.
        o.addProperty("memPrice", Statistics.plain(Store.num(c, kind == 3 ? "rechargeBalance" : "giftBalance")));
        o.addProperty("deposit", kind == 1 ? Store.num(c, "rechargeBalance") : kind == 4 ? Store.num(c, "residue") : 0.0);
        o.addProperty("subCardNum", req.store().where("subCards", s -> text(c, "id").equals(Store.str(s, "cardId"))).size());
        o.addProperty("cardImg", text(c, "img"));
        o.addProperty("rechargeRuleName", equityNames(text(c, "rechargeRule")));
        o.addProperty("donateRuleName", equityNames(text(c, "donateRule")));
        if (!o.has("rule") || !o.get("rule").isJsonArray() || o.getAsJsonArray("rule").size() == 0) {
            JsonArray rule = new JsonArray();
            List<JsonObject> typeRules = rules(req, text(c, "productCardId"));
            if (!typeRules.isEmpty()) rule.add(typeRules.get(0).deepCopy());
            o.add("rule", rule);
        }
        return Members.fill(o, "img", "", "applyShop", "", "cardName", "", "memberName", "", "donateRule", "", "discount", "",
                "shopName", "", "membershipId", "", "productCardId", "", "payType", "", "adverId", "", "modifyName", "",
                "PauseDays", (int) Store.num(c, "pauseDays"), "pauseDays", 0, "rechargeRule", "", "startTime", "", "memberId", "",
                "createDate", "", "pauseTimes", 0, "modifyDate", "", "contractNumber", "", "orderCardId", "",
                "residue", 0.0, "createBy", "", "transfer", 0, "memberType", 0, "endTime", "", "memberMobile", "",
                "cardIntroduce", "", "supportType", "", "useRule", "", "transferFee", 0, "shopId", "", "companyId", "",
                "rechargeBalance", 0.0, "giftBalance", 0.0, "birthday", "", "gender", 0);
    }

    /**
     * CardListBean: the shop's cards, newest first, by memberId, keyword (holder, phone, card name or number),
     * status ("" or 4 every one, 6 those held: 0..2), cardType, productCardId, memberType, startDate..endDate
     * (opened). total: the cards found; delay: those expired; thirty: those ending within 30 days.
     */
    static Object cards(Req req) {
        String memberId = req.param("memberId", "");
        String keyword = req.param("keyword");
        String status = req.param("status", "");
        String type = req.param("cardType", "");
        String productId = req.param("productCardId", "");
        String memberType = req.param("memberType", "");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        int expired = 0, ending = 0;
        for (JsonObject c : Members.ofShop(req, "memberCards", "createDate")) {
            JsonObject o = cardRow(req, c);
            int s = (int) Store.num(c, "status");
            if (!memberId.isEmpty() && !memberId.equals(text(c, "memberId"))) continue;
            if ("6".equals(status) ? s > 2 : !status.isEmpty() && !"4".equals(status) && !status.equals(String.valueOf(s))) continue;
            if (!type.isEmpty() && !type.equals(String.valueOf(kind(c)))) continue;
            if (!productId.isEmpty() && !productId.equals(text(c, "productCardId"))) continue;
            if (!memberType.isEmpty() && !memberType.equals(String.valueOf((int) Store.num(c, "memberType")))) continue;
            if (!Booking.contains(keyword, o, "memberName", "memberMobile", "cardName", "id")) continue;
            LocalDate opened = date(text(c, "createDate"), LocalDate.now());
            if (opened.isBefore(from) || opened.isAfter(to)) continue;
            if (s == 3) expired++;
            if (s == 1 && daysLeft(c) <= 30) ending++;
            rows.add(o);
        }
        JsonObject page = Store.page(req, "content", rows);
        JsonObject list = new JsonObject();
        list.add("content", page.getAsJsonObject("_embedded").get("content"));
        list.add("page", page.get("page"));
        JsonObject out = new JsonObject();
        out.add("orderCardList", list);
        out.addProperty("total", String.valueOf(rows.size()));
        out.addProperty("delay", String.valueOf(expired));
        out.addProperty("thirty", String.valueOf(ending));
        return out;
    }

    static Object card(Req req) {
        return cardRow(req, memberCard(req, req.var("id")));
    }

    /** rechargeRule, donateRule: the card's rights (equity codes, comma-separated). */
    static Object rights(Req req) {
        JsonObject c = memberCard(req, req.var("id"));
        c.addProperty("rechargeRule", req.param("rechargeRule", ""));
        c.addProperty("donateRule", req.param("donateRule", ""));
        return cardRow(req, c);
    }

    /** ConsumptionItemBean of an order paid by card. */
    static JsonObject consumeRow(Req req, JsonObject o, JsonObject c) {
        double after = o.has("cardResidue") ? Store.num(o, "cardResidue") : Store.num(c, "residue");
        JsonObject r = new JsonObject();
        r.addProperty("id", text(o, "orderId"));
        r.addProperty("orderId", text(o, "orderId"));
        r.addProperty("consumeMoney", Store.num(o, "orderMoney"));
        r.addProperty("subCardNum", 0);
        r.addProperty("linkMan", text(o, "linkMan"));
        r.addProperty("linkPhone", text(o, "linkPhone"));
        r.addProperty("applyShop", text(c, "applyShop"));
        r.addProperty("cardName", text(c, "cardName"));
        r.addProperty("payTime", text(o, "payTime"));
        r.addProperty("discount", "");
        r.addProperty("shopName", text(c, "shopName"));
        r.addProperty("memo", text(o, "payMemo"));
        r.addProperty("productName", text(o, "productName"));
        r.addProperty("memberShipId", "");
        r.addProperty("payType", text(o, "payType"));
        r.addProperty("donateMoney", 0.0);
        r.addProperty("beforeDonateMoney", 0.0);
        r.addProperty("memberCardId", text(c, "id"));
        r.addProperty("productType", text(o, "productType"));
        r.addProperty("createDate", text(o, "createDate"));
        r.addProperty("orderSource", text(o, "orderSource"));
        r.addProperty("changeType", 1);
        r.addProperty("cardType", kind(c));
        r.addProperty("residue", after);
        r.addProperty("beforeDeposit", Home.round(after + Store.num(o, "orderMoney")));
        r.addProperty("memberType", text(c, "memberType"));
        return r;
    }

    /** XflISTBean: what was paid with a card (memberCardId), by orderType (productType), keyword, startDate..endDate (paid). */
    static Object consumeLogs(Req req) {
        JsonObject c = memberCard(req, req.param("memberCardId", ""));
        return Store.page(req, "linkedHashMaps", paidWith(req, c, "orderCardId", req.param("orderType", "")));
    }

    static List<JsonObject> paidWith(Req req, JsonObject c, String field, String type) {
        String keyword = req.param("keyword");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Members.ofShop(req, "orders", "payTime")) {
            int s = (int) Store.num(o, "orderStatus");
            if (Store.num(o, "payType") != 4 || (s != 2 && s != 4) || !text(c, "id").equals(Store.str(o, field))) continue;
            if (!type.isEmpty() && !type.equals(String.valueOf((int) Store.num(o, "productType")))) continue;
            if (!Booking.contains(keyword, o, "productName", "orderId")) continue;
            LocalDate paid = Home.day(o);
            if (paid.isBefore(from) || paid.isAfter(to)) continue;
            rows.add(consumeRow(req, o, c));
        }
        return rows;
    }

    /**
     * Body {type, …} on a card: 0 freeze (startDate, endDate; the end date moves by the frozen days), 1
     * unfreeze (the days not yet frozen come off again), 2 activate (from today, keeping its length), 3 delete, 4 extend (dayNum, memo).
     */
    static Object manage(Req req) {
        JsonObject c = memberCard(req, req.var("id"));
        JsonObject in = req.jsonObject();
        int s = (int) Store.num(c, "status");
        if (s == 100) throw new Reply.Fail(400, "会员卡已删除");
        LocalDate today = LocalDate.now();
        LocalDate end = date(text(c, "endTime"), today);
        switch (text(in, "type")) {
            case "0": {
                if (s != 1) throw new Reply.Fail(400, "只有正常状态的会员卡可以冻结");
                LocalDate from = Booking.day(text(in, "startDate"));
                LocalDate to = Booking.day(text(in, "endDate"));
                if (to.isBefore(from)) throw new Reply.Fail(400, "结束时间不可以小于开始时间");
                long days = ChronoUnit.DAYS.between(from, to) + 1;
                c.addProperty("status", 2);
                c.addProperty("freezeStart", from.toString());
                c.addProperty("freezeEnd", to.toString());
                c.addProperty("pauseDays", (long) Store.num(c, "pauseDays") + days);
                c.addProperty("endTime", end.plusDays(days) + "T23:59:59");
                break;
            }
            case "1": {
                if (s != 2) throw new Reply.Fail(400, "会员卡未冻结");
                LocalDate frozenTo = date(text(c, "freezeEnd"), today);
                LocalDate resume = date(text(c, "freezeStart"), today).isAfter(today) ? date(text(c, "freezeStart"), today) : today;
                if (!resume.isAfter(frozenTo)) {
                    long unused = ChronoUnit.DAYS.between(resume, frozenTo) + 1;
                    c.addProperty("endTime", end.minusDays(unused) + "T23:59:59");
                    c.addProperty("pauseDays", Math.max(0, (long) Store.num(c, "pauseDays") - unused));
                    c.addProperty("freezeEnd", resume.minusDays(1).toString());
                }
                c.addProperty("status", 1);
                break;
            }
            case "2": {
                if (s != 0) throw new Reply.Fail(400, "会员卡已激活");
                LocalDate start = date(text(c, "startTime"), today);
                c.addProperty("startTime", today + "T00:00:00");
                c.addProperty("endTime", end.plusDays(ChronoUnit.DAYS.between(start, today)) + "T23:59:59");
                c.addProperty("status", 1);
                break;
            }
            case "3":
                c.addProperty("status", 100);
                break;
            case "4": {
                int days = integer(text(in, "dayNum"), 0);
                if (days <= 0) throw new Reply.Fail(400, "请选择延期天数");
                LocalDate to = end.plusDays(days);
                c.addProperty("endTime", to + "T23:59:59");
                c.addProperty("delayMemo", text(in, "memo"));
                if (s == 3 && !to.isBefore(today)) c.addProperty("status", 1);
                break;
            }
            default:
                throw new Reply.Fail(400, "操作类型有误");
        }
        c.addProperty("modifyBy", Booking.userName(req));
        c.addProperty("modifyDate", Booking.now());
        validity(req, c);
        return cardRow(req, c);
    }

    /** The holder's validDate runs at least to the card's end. */
    static void validity(Req req, JsonObject c) {
        JsonObject m = req.store().find("members", "memberId", text(c, "memberId"));
        if (m == null || Store.num(c, "status") == 100 || text(c, "endTime").length() < 10) return;
        String end = text(c, "endTime").substring(0, 10);
        if (text(m, "validDate").compareTo(end) < 0) m.addProperty("validDate", end);
        if (!Members.before(end, LocalDate.now())) m.addProperty("status", 1);
    }

    // ---- sub-cards -----------------------------------------------------------------------------

    /** StaffCardListBean: a group card's sub-cards, by status (1 正常, 2 禁用), keyword (name, phone, number), startDate..endDate (made). */
    static Object subCards(Req req) {
        JsonObject c = memberCard(req, req.var("id"));
        String status = req.param("status", "");
        String keyword = req.param("keyword");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : req.store().all("subCards")) {
            if (!text(c, "id").equals(Store.str(s, "cardId"))) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf((int) Store.num(s, "status")))) continue;
            if (!Booking.contains(keyword, s, "name", "phone", "subCardId")) continue;
            LocalDate made = date(text(s, "createTime"), LocalDate.now());
            if (made.isBefore(from) || made.isAfter(to)) continue;
            JsonObject o = s.deepCopy();
            o.addProperty("cardName", text(c, "cardName"));
            rows.add(Members.fill(o, "subCardId", "", "createBy", "", "useNum", 0, "phone", "", "createTime", "", "name", "", "status", 1));
        }
        return Store.page(req, "hashMaps", rows);
    }

    /** status 1 enables a sub-card, 2 disables it. */
    static Object subCardStatus(Req req) {
        JsonObject s = req.store().find("subCards", "id", req.var("id"));
        if (s == null) throw new Reply.Fail(400, "子卡不存在");
        memberCard(req, text(s, "cardId"));
        int status = integer(req.param("status", ""), 0);
        if (status != 1 && status != 2) throw new Reply.Fail(400, "状态有误");
        s.addProperty("status", status);
        return s;
    }

    /** XflISTBean: what a sub-card paid (orders carrying its subCardId), by orderType (1 场地, 2 门票) and startDate..endDate. */
    static Object subCardLogs(Req req) {
        JsonObject s = req.store().find("subCards", "id", req.var("id"));
        if (s == null) throw new Reply.Fail(400, "子卡不存在");
        JsonObject c = memberCard(req, text(s, "cardId"));
        List<JsonObject> rows = new ArrayList<>();
        String type = req.param("orderType", "");
        for (JsonObject r : paidWith(req, c, "orderCardId", type.equals("2") ? "3" : type)) {
            JsonObject o = req.store().find("orders", "orderId", text(r, "orderId"));
            if (text(s, "id").equals(Store.str(o, "subCardId"))) rows.add(r);
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    // ---- balance transfer ----------------------------------------------------------------------

    /**
     * Body {brokerage, memo, transCardType, transMoney, transType, transinCardId, transinManId,
     * transoutCardId, transoutManId}. transType: 1 余额→余额 2 赠送→赠送 3 余额→赠送 4 赠送→余额 5 总余额→总余额
     * (the balance first, then the gift). Refused beyond what the source card holds of that kind.
     */
    static Object transfer(Req req) {
        JsonObject in = req.jsonObject();
        JsonObject out = memberCard(req, text(in, "transoutCardId"));
        if (blank(text(in, "transinCardId"))) throw new Reply.Fail(400, "请选择转入的会员卡");
        JsonObject into = memberCard(req, text(in, "transinCardId"));
        if (text(out, "id").equals(text(into, "id"))) throw new Reply.Fail(400, "不能转入同一张会员卡");
        usable(out);
        usable(into);
        int type = integer(text(in, "transType"), 0);
        if (type < 1 || type > 5) throw new Reply.Fail(400, "请选择转账类型");
        if (blank(text(in, "transMoney"))) throw new Reply.Fail(400, "请输入转账金额");
        double money = Home.round(Booking.money(text(in, "transMoney"), "请输入正确的转账金额"));
        if (money <= 0) throw new Reply.Fail(400, "请输入正确的转账金额");
        String fee = text(in, "brokerage").trim();
        if (!fee.isEmpty() && !fee.matches("\\d+")) throw new Reply.Fail(400, "手续费请输入整数");
        double outRecharge = Store.num(out, "rechargeBalance"), outGift = Store.num(out, "giftBalance");
        double inRecharge = Store.num(into, "rechargeBalance"), inGift = Store.num(into, "giftBalance");
        double fromRecharge, fromGift;
        switch (type) {
            case 1:
            case 3:
                fromRecharge = money;
                fromGift = 0;
                break;
            case 2:
            case 4:
                fromRecharge = 0;
                fromGift = money;
                break;
            default:
                fromRecharge = Math.min(outRecharge, money);
                fromGift = money - fromRecharge;
        }
        if (fromRecharge > outRecharge + 1e-9 || fromGift > outGift + 1e-9) throw new Reply.Fail(400, "转出卡余额不足");
        double toRecharge = type == 1 || type == 4 ? money : type == 5 ? fromRecharge : 0;
        balances(out, outRecharge - fromRecharge, outGift - fromGift);
        balances(into, inRecharge + toRecharge, inGift + money - toRecharge);
        JsonObject outMember = req.store().find("members", "memberId", text(out, "memberId"));
        JsonObject inMember = req.store().find("members", "memberId", text(into, "memberId"));
        JsonObject t = new JsonObject();
        t.addProperty("id", "");
        t.addProperty("shopId", text(out, "shopId"));
        t.addProperty("transoutCardId", text(out, "id"));
        t.addProperty("transinCardId", text(into, "id"));
        t.addProperty("transoutManId", text(out, "memberId"));
        t.addProperty("transinManId", text(into, "memberId"));
        t.addProperty("outMember", text(outMember, "fullName"));
        t.addProperty("outPhone", text(outMember, "mobile"));
        t.addProperty("inMember", text(inMember, "fullName"));
        t.addProperty("inPhone", text(inMember, "mobile"));
        t.addProperty("cardName", text(out, "cardName"));
        t.addProperty("handleShop", text(out, "shopName"));
        t.addProperty("memo", text(in, "memo"));
        t.addProperty("type", 1);
        t.addProperty("operator", Store.str(req.user(), "fullName"));
        t.addProperty("transType", type);
        t.addProperty("transCardType", integer(text(in, "transCardType"), 1));
        t.addProperty("transMoney", money);
        t.addProperty("brokerage", fee.isEmpty() ? 0 : Integer.parseInt(fee));
        t.addProperty("createTime", Booking.now());
        return req.store().insert("cardTransfers", "id", t);
    }

    /** TransfersBean: the transfers out of or into a card (memberCardId), keyword (names, phones), startDate..endDate. */
    static Object transfers(Req req) {
        String cardId = req.param("memberCardId", "");
        String keyword = req.param("keyword");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : Members.ofShop(req, "cardTransfers", "createTime")) {
            if (!cardId.isEmpty() && !cardId.equals(text(t, "transoutCardId")) && !cardId.equals(text(t, "transinCardId"))) continue;
            if (!Booking.contains(keyword, t, "outMember", "outPhone", "inMember", "inPhone")) continue;
            LocalDate d = date(text(t, "createTime"), LocalDate.now());
            if (d.isBefore(from) || d.isAfter(to)) continue;
            JsonObject o = t.deepCopy();
            o.addProperty("type", cardId.equals(text(t, "transinCardId")) ? 2 : 1);
            rows.add(o);
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    // ---- selling, renewing, recharging ---------------------------------------------------------

    /** The member's card of that type they still hold (not deleted), or null. */
    static JsonObject held(Req req, String memberId, String productId) {
        for (JsonObject c : req.store().all("memberCards")) {
            if (memberId.equals(Store.str(c, "memberId")) && productId.equals(Store.str(c, "productCardId"))
                    && Store.num(c, "status") != 100) return c;
        }
        return null;
    }

    static JsonObject rule(Req req, JsonObject p, String ruleId) {
        List<JsonObject> rules = rules(req, text(p, "id"));
        for (JsonObject r : rules) if (text(r, "id").equals(ruleId)) return r;
        if (rules.isEmpty()) throw new Reply.Fail(400, "该卡种没有规则");
        return rules.get(0);
    }

    /**
     * A card order for member m (stored here when new) from a venueCardOrder {productCardId, memberType,
     * companyId, startDate, surplusNum (a stored-value card's money), donateNum, orderMoney,
     * productCardRulesId, contractNumber, pauseTimes}: productType 0 for a new card, 6 when the member holds
     * a card of that type (a renewal). The amounts of a times or period card come from the type's rule. Its
     * orderId.
     */
    static String order(Req req, JsonObject m, JsonObject in) {
        JsonObject p = product(req, text(in, "productCardId"));
        if (Store.num(p, "status") != 1) throw new Reply.Fail(400, "该卡种已下架");
        int kind = kind(p);
        JsonObject rule = rule(req, p, text(in, "productCardRulesId"));
        double price = amount(text(in, "orderMoney"), Store.num(p, "price"), "请输入正确的金额");
        LocalDate start = date(text(in, "startDate"), LocalDate.now());
        JsonObject renew = blank(text(m, "memberId")) ? null : held(req, text(m, "memberId"), text(p, "id"));
        if (blank(text(m, "memberId"))) req.store().insert("members", "memberId", m);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "");
        o.addProperty("shopId", Booking.shopId(req));
        o.addProperty("productType", renew == null ? 0 : 6);
        o.addProperty("productId", text(p, "id"));
        o.addProperty("productCardId", text(p, "id"));
        o.addProperty("productName", text(p, "name") + (renew == null ? "" : "续费"));
        o.addProperty("cardType", kind);
        o.addProperty("num", 1);
        o.addProperty("price", Home.round(price));
        o.addProperty("orderMoney", Home.round(price));
        o.addProperty("saleMoney", Home.round(price));
        o.addProperty("orderStatus", 1);
        o.addProperty("payType", 0);
        o.addProperty("orderSource", "2");
        o.addProperty("memberId", text(m, "memberId"));
        o.addProperty("linkMan", text(m, "fullName"));
        o.addProperty("linkPhone", text(m, "mobile"));
        o.addProperty("adviserId", text(m, "adviserId"));
        o.addProperty("adviserName", text(m, "adviserName"));
        o.addProperty("startDate", start.toString());
        o.addProperty("memberType", integer(text(in, "memberType"), 0));
        o.addProperty("companyId", text(in, "companyId"));
        o.addProperty("contractNumber", text(in, "contractNumber"));
        o.addProperty("pauseTimes", integer(text(in, "pauseTimes"), 0));
        o.addProperty("productCardRulesId", text(rule, "id"));
        if (kind == 1) {
            double money = amount(text(in, "surplusNum"), 0, "请输入正确的储值金额");
            o.addProperty("rechargeMoney", Home.round(money > 0 ? money : price));
            o.addProperty("donateMoney", Home.round(amount(text(in, "donateNum"), 0, "请输入正确的赠送金额")));
        } else {
            o.addProperty("rechargeNum", (long) Store.num(rule, kind == 3 ? "rechargeDay" : "rechargeNum"));
            o.addProperty("donateNum", (long) Store.num(rule, kind == 3 ? "donateDay" : "donateNum"));
        }
        if (renew != null) o.addProperty("rechargeCardId", text(renew, "id"));
        o.addProperty("createBy", Booking.userName(req));
        o.addProperty("createDate", Booking.now());
        o.addProperty("payTime", "");
        req.store().insert("orders", "orderId", o);
        return text(o, "orderId");
    }

    /** Body {orderCardId, adviserId, rechargeNum (money), donateNum}: a recharge order for a stored-value card. CardPayBean. */
    static Object recharge(Req req) {
        JsonObject c = memberCard(req, req.var("cardId"));
        if (!text(c, "memberId").equals(req.var("memberId"))) throw new Reply.Fail(400, "会员卡不属于该会员");
        if (kind(c) != 1) throw new Reply.Fail(400, "只有储值卡可以充值");
        if (Store.num(c, "status") > 1) throw new Reply.Fail(400, "会员卡状态异常，无法充值");
        JsonObject in = req.jsonObject();
        if (blank(text(in, "rechargeNum"))) throw new Reply.Fail(400, "请输入充值金额");
        double money = Booking.money(text(in, "rechargeNum"), "请输入正确的充值金额");
        if (money <= 0) throw new Reply.Fail(400, "请输入正确的充值金额");
        double gift = amount(text(in, "donateNum"), 0, "请输入正确的赠送金额");
        JsonObject m = Members.member(req, text(c, "memberId"));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "");
        o.addProperty("shopId", Booking.shopId(req));
        o.addProperty("productType", 6);
        o.addProperty("productId", text(c, "productCardId"));
        o.addProperty("productCardId", text(c, "productCardId"));
        o.addProperty("productName", text(c, "cardName") + "充值");
        o.addProperty("cardType", 1);
        o.addProperty("num", 1);
        o.addProperty("price", Home.round(money));
        o.addProperty("orderMoney", Home.round(money));
        o.addProperty("saleMoney", Home.round(money));
        o.addProperty("rechargeMoney", Home.round(money));
        o.addProperty("donateMoney", Home.round(gift));
        o.addProperty("rechargeCardId", text(c, "id"));
        o.addProperty("orderStatus", 1);
        o.addProperty("payType", 0);
        o.addProperty("orderSource", "2");
        o.addProperty("memberId", text(m, "memberId"));
        o.addProperty("linkMan", text(m, "fullName"));
        o.addProperty("linkPhone", text(m, "mobile"));
        JsonObject staff = req.store().find("sysUsers", "id", text(in, "adviserId"));
        o.addProperty("adviserId", staff == null ? text(m, "adviserId") : text(staff, "id"));
        o.addProperty("adviserName", staff == null ? text(m, "adviserName") : text(staff, "fullName"));
        o.addProperty("createBy", Booking.userName(req));
        o.addProperty("createDate", Booking.now());
        o.addProperty("payTime", "");
        req.store().insert("orders", "orderId", o);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", text(o, "orderId"));
        out.addProperty("productType", 6);
        out.addProperty("phoneCode", "");
        out.addProperty("documentType", 0);
        out.addProperty("memPrice", Home.round(money));
        out.addProperty("transactionPrice", Home.round(money));
        out.addProperty("settlePrice", Home.round(money));
        out.addProperty("salePrice", Home.round(money));
        out.addProperty("productId", text(o, "productId"));
        out.addProperty("productName", text(o, "productName"));
        out.addProperty("linkMan", text(o, "linkMan"));
        out.addProperty("linkPhone", text(o, "linkPhone"));
        out.addProperty("memberId", text(o, "memberId"));
        out.addProperty("orderStatus", 1);
        out.addProperty("orderMemo", "");
        out.addProperty("lineType", "");
        out.addProperty("createBy", text(o, "createBy"));
        out.addProperty("modifyBy", "");
        out.addProperty("areaId", "");
        out.addProperty("status", 1);
        return out;
    }

    /**
     * Booking.submit calls this once an order is paid: what was paid by card notes the card's balance left;
     * a new-card order issues the card, a renewal or recharge tops up the card it names, and the holder is
     * a member until the card ends.
     */
    static void paid(Req req, JsonObject o) {
        if (Store.num(o, "payType") == 4) {
            JsonObject used = req.store().find("memberCards", "id", text(o, "orderCardId"));
            if (used != null) o.addProperty("cardResidue", Store.num(used, "residue"));
        }
        int type = (int) Store.num(o, "productType");
        if ((type != 0 && type != 6) || blank(text(o, "productCardId"))) return;
        JsonObject c = blank(text(o, "rechargeCardId")) ? null : req.store().find("memberCards", "id", text(o, "rechargeCardId"));
        if (type == 0 && c == null) c = issue(req, o);
        else if (c != null) topUp(req, o, c);
        else return;
        if (type == 0) o.addProperty("orderStatus", 4);
        o.addProperty("memberCardId", text(c, "id"));
        JsonObject m = req.store().find("members", "memberId", text(c, "memberId"));
        if (m != null && blank(text(m, "beMemberDate"))) m.addProperty("beMemberDate", Booking.now());
        validity(req, c);
    }

    /** The card a paid new-card order buys. */
    static JsonObject issue(Req req, JsonObject o) {
        JsonObject p = req.store().find("productCards", "id", text(o, "productCardId"));
        JsonObject m = req.store().find("members", "memberId", text(o, "memberId"));
        int kind = kind(p);
        LocalDate today = LocalDate.now();
        LocalDate start = date(text(o, "startDate"), today);
        long n = (long) Store.num(o, "rechargeNum"), d = (long) Store.num(o, "donateNum");
        LocalDate end = kind == 3 && n + d > 0 ? start.plusDays(n + d - 1) : start.plusDays((long) Store.num(p, "periodOfValidity") - 1);
        JsonObject c = new JsonObject();
        c.addProperty("id", "");
        c.addProperty("orderCardId", text(o, "orderId"));
        c.addProperty("shopId", text(o, "shopId"));
        c.addProperty("shopName", text(p, "shopName"));
        c.addProperty("applyShop", text(p, "applyShop"));
        c.addProperty("memberId", text(o, "memberId"));
        c.addProperty("memberName", text(m, "fullName"));
        c.addProperty("memberMobile", text(m, "mobile"));
        c.addProperty("productCardId", text(p, "id"));
        c.addProperty("cardName", text(p, "name"));
        c.addProperty("cardType", kind);
        c.addProperty("img", text(p, "signImg"));
        c.addProperty("status", start.isAfter(today) ? 0 : 1);
        c.addProperty("startTime", start + "T00:00:00");
        c.addProperty("endTime", end + "T23:59:59");
        c.addProperty("memberType", (int) Store.num(o, "memberType"));
        c.addProperty("companyId", text(o, "companyId"));
        c.addProperty("transfer", (int) Store.num(p, "transfer"));
        c.addProperty("transferFee", (long) Store.num(p, "transferFee"));
        c.addProperty("rechargeRule", text(p, "rechargeRule"));
        c.addProperty("donateRule", text(p, "donateRule"));
        c.addProperty("useRule", text(p, "useRule"));
        c.addProperty("supportType", text(p, "supportType"));
        c.addProperty("cardIntroduce", text(p, "cardIntroduce"));
        c.addProperty("contractNumber", text(o, "contractNumber"));
        c.addProperty("pauseTimes", (int) Store.num(o, "pauseTimes"));
        c.addProperty("pauseDays", 0);
        c.addProperty("payType", text(o, "payType"));
        c.addProperty("adverId", text(o, "adviserId"));
        JsonObject rule = rule(req, p, text(o, "productCardRulesId")).deepCopy();
        if (kind == 1) {
            c.addProperty("rechargeBalance", 0.0);
            c.addProperty("giftBalance", 0.0);
            balances(c, Store.num(o, "rechargeMoney"), Store.num(o, "donateMoney"));
        } else {
            c.addProperty("residue", kind == 3 ? 0 : n + d);
            // A times or period card's 充值金额 is what was paid for it: its renewal's price.
            c.addProperty("rechargeBalance", Store.num(o, "orderMoney"));
            c.addProperty("giftBalance", 0.0);
            rule.addProperty(kind == 3 ? "rechargeDay" : "rechargeNum", n);
            rule.addProperty(kind == 3 ? "donateDay" : "donateNum", d);
        }
        JsonArray rules = new JsonArray();
        rules.add(rule);
        c.add("rule", rules);
        c.addProperty("createBy", text(o, "createBy"));
        c.addProperty("createDate", Booking.now());
        return req.store().insert("memberCards", "id", c);
    }

    /**
     * A paid renewal or recharge: money onto a stored-value card, times onto a times card (and its period again
     * from its end or the renewal's start, the later), days onto a period card.
     */
    static void topUp(Req req, JsonObject o, JsonObject c) {
        refresh(c);
        int kind = kind(c);
        JsonObject p = req.store().find("productCards", "id", text(c, "productCardId"));
        LocalDate today = LocalDate.now();
        LocalDate end = date(text(c, "endTime"), today);
        LocalDate from = end.isBefore(today) ? today : end;
        o.addProperty("beforeSurplusMoney", Store.num(c, "rechargeBalance"));
        o.addProperty("beforeDonateMoney", Store.num(c, "giftBalance"));
        if (kind == 1) {
            balances(c, Store.num(c, "rechargeBalance") + Store.num(o, "rechargeMoney"), Store.num(c, "giftBalance") + Store.num(o, "donateMoney"));
        } else {
            long n = (long) Store.num(o, "rechargeNum"), d = (long) Store.num(o, "donateNum");
            if (kind == 3) {
                c.addProperty("endTime", from.plusDays(n + d) + "T23:59:59");
            } else {
                c.addProperty("residue", (long) Store.num(c, "residue") + n + d);
                JsonArray rules = c.has("rule") && c.get("rule").isJsonArray() ? c.getAsJsonArray("rule") : new JsonArray();
                if (rules.size() > 0) {
                    JsonObject r = rules.get(0).getAsJsonObject();
                    r.addProperty("rechargeNum", (long) Store.num(r, "rechargeNum") + n);
                    r.addProperty("donateNum", (long) Store.num(r, "donateNum") + d);
                }
                LocalDate start = date(text(o, "startDate"), today).minusDays(1);
                c.addProperty("endTime", (start.isAfter(end) ? start : end).plusDays((long) Store.num(p, "periodOfValidity")) + "T23:59:59");
            }
        }
        if (Store.num(c, "status") == 3) c.addProperty("status", 1);
        refresh(c);
        c.addProperty("modifyBy", Booking.userName(req));
        c.addProperty("modifyDate", Booking.now());
    }

    // ---- records -------------------------------------------------------------------------------

    static String detail(Req req, JsonObject o, int kind) {
        if (kind != 1 && !o.has("rechargeNum")) {
            List<JsonObject> typeRules = rules(req, text(o, "productCardId"));
            if (!typeRules.isEmpty()) {
                JsonObject r = typeRules.get(0);
                o = o.deepCopy();
                o.addProperty("rechargeNum", Store.num(r, kind == 3 ? "rechargeDay" : "rechargeNum"));
                o.addProperty("donateNum", Store.num(r, kind == 3 ? "donateDay" : "donateNum"));
            }
        }
        if (kind == 1) {
            return "充值" + Statistics.plain(Store.num(o, "rechargeMoney") > 0 ? Store.num(o, "rechargeMoney") : Store.num(o, "orderMoney"))
                    + "元，赠送" + Statistics.plain(Store.num(o, "donateMoney")) + "元";
        }
        String unit = kind == 3 ? "天" : "次";
        return "包含" + (long) Store.num(o, "rechargeNum") + unit + "，赠送" + (long) Store.num(o, "donateNum") + unit;
    }

    /** The card an order issued or topped up (seed orders: the member's card of that type). */
    static JsonObject cardOf(Req req, JsonObject o) {
        for (String f : new String[]{"memberCardId", "rechargeCardId"}) {
            JsonObject c = req.store().find("memberCards", "id", text(o, f));
            if (c != null) return c;
        }
        JsonObject c = req.store().find("memberCards", "orderCardId", text(o, "orderId"));
        return c != null ? c : held(req, text(o, "memberId"), text(o, "productCardId"));
    }

    static int kindOf(Req req, JsonObject o) {
        if (o.has("cardType")) return kind(o);
        JsonObject p = req.store().find("productCards", "id", text(o, "productCardId"));
        return p == null ? 0 : kind(p);
    }

    /**
     * ActivateCardBean: card-opening orders (productType 0), newest first, by payType, orderStatus,
     * startDate..endDate (ordered), cardType, adviserId, keyword (holder, phone, card, order no.).
     */
    static Object cardOrders(Req req) {
        String payType = req.param("payType", "");
        String status = req.param("orderStatus", "");
        String type = req.param("cardType", "");
        String adviser = req.param("adviserId", "");
        String keyword = req.param("keyword");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Members.ofShop(req, "orders", "createDate")) {
            if (Store.num(o, "productType") != 0) continue;
            int kind = kindOf(req, o);
            if (!payType.isEmpty() && !payType.equals(String.valueOf((int) Store.num(o, "payType")))) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf((int) Store.num(o, "orderStatus")))) continue;
            if (!type.isEmpty() && !type.equals(String.valueOf(kind))) continue;
            JsonObject c = cardOf(req, o);
            JsonObject m = req.store().find("members", "memberId", text(o, "memberId"));
            String adviserId = !blank(text(o, "adviserId")) ? text(o, "adviserId") : text(m, "adviserId");
            if (!adviser.isEmpty() && !adviser.equals(adviserId)) continue;
            if (!Booking.contains(keyword, o, "linkMan", "linkPhone", "productName", "orderId")) continue;
            LocalDate made = date(text(o, "createDate"), LocalDate.now());
            if (made.isBefore(from) || made.isAfter(to)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("orderId", text(o, "orderId"));
            r.addProperty("orderCardId", c == null ? "" : text(c, "id"));
            r.addProperty("productCardId", text(o, "productCardId"));
            r.addProperty("cardName", text(o, "productName"));
            r.addProperty("cardType", kind);
            r.addProperty("memberId", text(o, "memberId"));
            r.addProperty("memberName", m == null ? text(o, "linkMan") : text(m, "fullName"));
            r.addProperty("memberMobile", m == null ? text(o, "linkPhone") : text(m, "mobile"));
            r.addProperty("gender", m == null ? "" : text(m, "gender"));
            r.addProperty("membershipId", adviserId);
            r.addProperty("adviserName", !blank(text(o, "adviserName")) ? text(o, "adviserName") : text(m, "adviserName"));
            r.addProperty("orderMoney", Store.num(o, "orderMoney"));
            r.addProperty("transactionPrice", Store.num(o, "orderMoney"));
            r.addProperty("orderStatus", (int) Store.num(o, "orderStatus"));
            r.addProperty("status", (int) Store.num(o, "orderStatus"));
            r.addProperty("payType", (int) Store.num(o, "payType"));
            r.addProperty("payMemo", text(o, "payMemo"));
            r.addProperty("orderSource", integer(text(o, "orderSource"), 0));
            r.addProperty("memberType", c == null ? (int) Store.num(o, "memberType") : (int) Store.num(c, "memberType"));
            r.addProperty("subCardNum", String.valueOf(c == null ? 0 : req.store().where("subCards", s -> text(c, "id").equals(Store.str(s, "cardId"))).size()));
            r.addProperty("startTime", c == null ? text(o, "startDate") : text(c, "startTime"));
            r.addProperty("endTime", c == null ? "" : text(c, "endTime"));
            r.addProperty("transfer", c == null ? "" : text(c, "transfer"));
            r.addProperty("recharge", kind == 1 ? Store.num(o, "rechargeMoney") : Store.num(o, "rechargeNum"));
            r.addProperty("gift", kind == 1 ? Store.num(o, "donateMoney") : Store.num(o, "donateNum"));
            r.addProperty("deposit", c == null ? 0.0 : Store.num(c, "rechargeBalance"));
            r.addProperty("presentDeposit", c == null ? 0.0 : Store.num(c, "giftBalance"));
            r.addProperty("residue", c == null ? "0" : Statistics.plain(Store.num(c, "residue")));
            r.addProperty("remainder", c == null ? "0" : Statistics.plain(Store.num(c, "residue")));
            r.addProperty("pauseDays", c == null ? "0" : text(c, "pauseDays"));
            r.addProperty("pauseTimes", (int) Store.num(o, "pauseTimes"));
            r.addProperty("contractNumber", text(o, "contractNumber"));
            r.addProperty("transactionDetail", detail(req, o, kind));
            r.addProperty("productCardRules", text(o, "productCardRulesId"));
            r.addProperty("applyShop", c == null ? "" : text(c, "applyShop"));
            r.addProperty("shopName", c == null ? "" : text(c, "shopName"));
            r.addProperty("checkBy", "");
            r.addProperty("checkStatus", 0);
            r.addProperty("checkDate", "");
            r.addProperty("createBy", text(o, "createBy"));
            r.addProperty("createDate", text(o, "createDate"));
            rows.add(r);
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    /** Renewal and recharge orders (productType 6) of the shop, newest first. */
    static List<JsonObject> recharges(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Members.ofShop(req, "orders", "createDate")) if (Store.num(o, "productType") == 6) out.add(o);
        return out;
    }

    /**
     * RechargeRecordVipBean: renewals and recharges by payType, orderStatus, startDate..endDate (ordered),
     * adviserId, orderSource, cardId (card type), keyword (holder, phone, order no.).
     */
    static Object rechargeOrders(Req req) {
        String payType = req.param("payType", "");
        String status = req.param("orderStatus", "");
        String adviser = req.param("adviserId", "");
        String source = req.param("orderSource", "");
        String productId = req.param("cardId", "");
        String keyword = req.param("keyword");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : recharges(req)) {
            JsonObject m = req.store().find("members", "memberId", text(o, "memberId"));
            String adviserId = !blank(text(o, "adviserId")) ? text(o, "adviserId") : text(m, "adviserId");
            if (!payType.isEmpty() && !payType.equals(String.valueOf((int) Store.num(o, "payType")))) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf((int) Store.num(o, "orderStatus")))) continue;
            if (!adviser.isEmpty() && !adviser.equals(adviserId)) continue;
            if (!source.isEmpty() && !source.equals(text(o, "orderSource"))) continue;
            if (!productId.isEmpty() && !productId.equals(text(o, "productCardId"))) continue;
            if (!Booking.contains(keyword, o, "linkMan", "linkPhone", "orderId")) continue;
            LocalDate made = date(text(o, "createDate"), LocalDate.now());
            if (made.isBefore(from) || made.isAfter(to)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("orderId", text(o, "orderId"));
            r.addProperty("orderSource", integer(text(o, "orderSource"), 0));
            r.addProperty("payTime", text(o, "payTime"));
            r.addProperty("cardType", kindOf(req, o));
            r.addProperty("memberId", text(o, "memberId"));
            r.addProperty("memberName", m == null ? text(o, "linkMan") : text(m, "fullName"));
            r.addProperty("memberMobile", m == null ? text(o, "linkPhone") : text(m, "mobile"));
            r.addProperty("avatar", text(m, "avatar"));
            r.addProperty("membershipId", adviserId);
            r.addProperty("adviserId", adviserId);
            r.addProperty("shopName", text(m, "shopName"));
            r.addProperty("shopNameRecharge", text(m, "shopName"));
            r.addProperty("orderStatus", (int) Store.num(o, "orderStatus"));
            r.addProperty("productCardId", text(o, "productCardId"));
            r.addProperty("productName", text(o, "productName"));
            r.addProperty("rechargeMoney", o.has("rechargeMoney") ? Store.num(o, "rechargeMoney") : Store.num(o, "orderMoney"));
            r.addProperty("donateMoney", Store.num(o, "donateMoney"));
            r.addProperty("beforeSurplusMoney", Store.num(o, "beforeSurplusMoney"));
            r.addProperty("beforeDonateMoney", Store.num(o, "beforeDonateMoney"));
            r.addProperty("payMemo", text(o, "payMemo"));
            r.addProperty("payType", (int) Store.num(o, "payType"));
            r.addProperty("createBy", text(o, "createBy"));
            rows.add(r);
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    /** RechargeBean: one card's money in (cardId): the order that opened it and its renewals and recharges; keyword, startDate..endDate. */
    static Object rechargeLogs(Req req) {
        JsonObject c = memberCard(req, req.param("cardId", ""));
        String keyword = req.param("keyword");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        JsonObject m = req.store().find("members", "memberId", text(c, "memberId"));
        int kind = kind(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Members.ofShop(req, "orders", "createDate")) {
            int type = (int) Store.num(o, "productType");
            if (type != 0 && type != 6) continue;
            JsonObject of = cardOf(req, o);
            if (of == null || !text(of, "id").equals(text(c, "id"))) continue;
            if (!Booking.contains(keyword, o, "productName", "orderId")) continue;
            LocalDate made = date(text(o, "createDate"), LocalDate.now());
            if (made.isBefore(from) || made.isAfter(to)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("memberRechargeLogId", text(o, "orderId"));
            r.addProperty("cardName", text(c, "cardName"));
            r.addProperty("cardType", String.valueOf(kind));
            r.addProperty("orderMoney", Statistics.plain(Store.num(o, "orderMoney")));
            r.addProperty("memberName", text(m, "fullName"));
            r.addProperty("mobile", text(m, "mobile"));
            r.addProperty("gender", text(m, "gender"));
            r.addProperty("membershipId", text(m, "adviserId"));
            r.addProperty("adviserName", text(m, "adviserName"));
            r.addProperty("shopName", text(c, "shopName"));
            r.addProperty("applyShop", text(c, "applyShop"));
            r.addProperty("memo", text(o, "payMemo"));
            r.addProperty("donateMoney", kind == 1 ? Store.num(o, "donateMoney") : Store.num(o, "donateNum"));
            r.addProperty("presentDeposit", kind == 1 ? Store.num(o, "rechargeMoney") : Store.num(o, "rechargeNum"));
            r.addProperty("deposit", Statistics.plain(Store.num(o, "beforeSurplusMoney")));
            r.addProperty("syMoney", Store.num(c, "residue"));
            r.addProperty("remainder", Statistics.plain(Store.num(c, "residue")));
            r.addProperty("transactionDetail", detail(req, o, kind));
            r.addProperty("productCardRules", text(o, "productCardRulesId"));
            r.addProperty("contractNumber", text(o, "contractNumber"));
            r.addProperty("status", text(o, "orderStatus"));
            r.addProperty("checkStatus", "0");
            r.addProperty("checkBy", "");
            r.addProperty("checkDate", "");
            r.addProperty("createBy", text(o, "createBy"));
            r.addProperty("createDate", text(o, "createDate"));
            rows.add(r);
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    // ---- general consumption -------------------------------------------------------------------

    /** Body {consumePrice, consumeType, memo, saleUser}: an order of a general consumption (productType 20) awaiting payment. CurrencyBean. */
    static Object common(Req req) {
        JsonObject in = req.jsonObject();
        if (blank(text(in, "consumePrice"))) throw new Reply.Fail(400, "请输入消费金额");
        double money = Booking.money(text(in, "consumePrice"), "请输入正确的消费金额");
        if (money <= 0) throw new Reply.Fail(400, "请输入正确的消费金额");
        int type = integer(text(in, "consumeType"), -1);
        if (type < 0) throw new Reply.Fail(400, "请选择消费类型");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "");
        o.addProperty("shopId", Booking.shopId(req));
        o.addProperty("productType", 20);
        o.addProperty("productId", "");
        o.addProperty("productName", "通用消费");
        o.addProperty("consumeType", type);
        o.addProperty("num", 1);
        o.addProperty("price", Home.round(money));
        o.addProperty("orderMoney", Home.round(money));
        o.addProperty("saleMoney", Home.round(money));
        o.addProperty("orderStatus", 1);
        o.addProperty("payType", 0);
        o.addProperty("orderSource", "2");
        o.addProperty("memberId", "");
        o.addProperty("linkMan", "");
        o.addProperty("linkPhone", "");
        o.addProperty("orderMemo", text(in, "memo"));
        o.addProperty("saleUser", blank(text(in, "saleUser")) ? Store.str(req.user(), "id") : text(in, "saleUser"));
        o.addProperty("createBy", Booking.userName(req));
        o.addProperty("createDate", Booking.now());
        o.addProperty("payTime", "");
        req.store().insert("orders", "orderId", o);
        return commonRow(o);
    }

    /** CurrencyBean / CurrencyRecordItemBean of a general-consumption order. */
    static JsonObject commonRow(JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("id", text(o, "orderId"));
        r.addProperty("orderId", text(o, "orderId"));
        r.addProperty("consumePrice", Store.num(o, "orderMoney"));
        r.addProperty("consumeType", (int) Store.num(o, "consumeType"));
        r.addProperty("createDate", text(o, "createDate"));
        r.addProperty("memo", text(o, "orderMemo"));
        r.addProperty("status", (int) Store.num(o, "orderStatus"));
        r.addProperty("payType", (int) Store.num(o, "payType"));
        r.addProperty("appId", "");
        r.addProperty("shopId", text(o, "shopId"));
        r.addProperty("createBy", text(o, "createBy"));
        r.addProperty("payId", text(o, "authCode"));
        r.addProperty("saleUser", text(o, "saleUser"));
        return r;
    }

    /** CurrencyRecordBean: general consumptions, newest first, by status, payType, consumeType, startDate..endDate (ordered). */
    static Object commons(Req req) {
        String status = req.param("status", "");
        String payType = req.param("payType", "");
        String type = req.param("consumeType", "");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Members.ofShop(req, "orders", "createDate")) {
            if (Store.num(o, "productType") != 20) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf((int) Store.num(o, "orderStatus")))) continue;
            if (!payType.isEmpty() && !payType.equals(String.valueOf((int) Store.num(o, "payType")))) continue;
            if (!type.isEmpty() && !type.equals(String.valueOf((int) Store.num(o, "consumeType")))) continue;
            LocalDate made = date(text(o, "createDate"), LocalDate.now());
            if (made.isBefore(from) || made.isAfter(to)) continue;
            rows.add(commonRow(o));
        }
        return Store.page(req, "orderCommons", rows);
    }

    /**
     * [SettlementBean]: per kind of business (productType, named as ListUtils.GetEquity names it) the takings of
     * startDate..endDate (paid) by pay way, and the whole of them (sum, other pay ways included).
     */
    static Object gather(Req req) {
        Statistics.Range range = Statistics.range(req);
        Map<Integer, double[]> byType = new LinkedHashMap<>();
        for (JsonObject o : Statistics.orders(req, range)) {
            int type = (int) Store.num(o, "productType");
            double[] sums = byType.computeIfAbsent(type, k -> new double[8]);
            sums[7] += Store.num(o, "orderMoney");
            int column;
            switch ((int) Store.num(o, "payType")) {
                case 5: column = 0; break;
                case 1: case 11: case 13: column = 1; break;
                case 12: column = 2; break;
                case 10: column = 3; break;
                case 3: case 7: case 8: case 9: column = 4; break;
                case 4: column = 5; break;
                case 2: column = 6; break;
                default: column = -1;
            }
            if (column >= 0) sums[column] += Store.num(o, "orderMoney");
        }
        JsonArray out = new JsonArray();
        String[] names = {"xianjin", "weixin", "pos", "zhuanzhang", "yinlian", "member", "zhifubao"};
        for (Map.Entry<Integer, double[]> e : byType.entrySet()) {
            JsonObject r = new JsonObject();
            int t = e.getKey();
            r.addProperty("product", t >= 0 && t < EQUITY.length && !EQUITY[t].isEmpty() ? EQUITY[t] : "其他");
            for (int i = 0; i < names.length; i++) r.addProperty(names[i], Home.round(e.getValue()[i]));
            r.addProperty("sum", Home.round(e.getValue()[7]));
            out.add(r);
        }
        return out;
    }
}
