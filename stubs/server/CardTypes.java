// Part of the stand-in for the app's REST backend: card types ("productCards"; their kind is cardType: 1 储值卡
// 2 储次卡 3 期限卡 4 课程卡), their price rules ("productCardRules", by cardInfoId) and fixed courses
// ("productCardFixes"), and the course lists the card-type screens pick from ("teamCourses", "coachClasses").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CardTypes {
    static void register(Router r) {
        r.get("app/branch/productCards/list", CardTypes::types);
        r.get("app/branch/productCards/listNew", CardTypes::forSale);
        r.get("app/branch/productCards/{id}", CardTypes::type);
        r.put("app/branch/productCards/{id}/del", CardTypes::deleteType);
        r.post("app/branch/productCards/addProductCard", CardTypes::addType);
        r.post("app/branch/productCards/updateProductCard", CardTypes::updateType);
        r.get("app/branch/productCards/membercard/cardlist", CardTypes::typeNames);
        r.get("app/branch/st/team/list", req -> Store.page(req, "linkedHashMaps", Members.ofShop(req, "teamCourses", "createDate")));
        r.get("app/branch/st/coachClass/list", req -> Store.page(req, "linkedHashMaps", Members.ofShop(req, "coachClasses", "createDate")));
    }

    /** A card type as CardTypeItemBean / SaleItemBean read it. */
    static JsonObject typeRow(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "useScope", "createBy", "shopName", "thirdCardId", "signImg", "createDate"}) {
            o.addProperty(k, Cards.text(p, k));
        }
        o.addProperty("transfer", (int) Store.num(p, "transfer"));
        o.addProperty("cardType", Cards.kind(p));
        o.addProperty("status", (int) Store.num(p, "status"));
        return o;
    }

    /** CardTypeBean: keyword (name), status, cardType, startDate..endDate (created), newest first. */
    static Object types(Req req) {
        String keyword = req.param("keyword");
        String status = req.param("status", "");
        String type = req.param("cardType", "");
        LocalDate from = Booking.dayOr(req.param("startDate"), LocalDate.MIN);
        LocalDate to = Booking.dayOr(req.param("endDate"), LocalDate.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Members.ofShop(req, "productCards", "createDate")) {
            if (!status.isEmpty() && !status.equals(String.valueOf((int) Store.num(p, "status")))) continue;
            if (!type.isEmpty() && !type.equals(String.valueOf(Cards.kind(p)))) continue;
            if (!Booking.contains(keyword, p, "name")) continue;
            LocalDate made = Cards.date(Cards.text(p, "createDate"), LocalDate.now());
            if (made.isBefore(from) || made.isAfter(to)) continue;
            rows.add(typeRow(p));
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    /** SaleVipcardBean: the types on sale (status) of a kind through a channel (applyChannel; 4 is every channel). */
    static Object forSale(Req req) {
        String status = req.param("status", "");
        String type = req.param("cardType", "");
        String channel = req.param("applyChannel", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Members.ofShop(req, "productCards", "createDate")) {
            if (!status.isEmpty() && !status.equals(String.valueOf((int) Store.num(p, "status")))) continue;
            if (!type.isEmpty() && !type.equals(String.valueOf(Cards.kind(p)))) continue;
            List<String> channels = Booking.ids(Cards.text(p, "applyChannel"));
            if (!channel.isEmpty() && !channels.contains(channel) && !channels.contains("4")) continue;
            rows.add(typeRow(p));
        }
        return Store.page(req, "linkedHashMaps", rows);
    }

    /** Numeric fields of a card type with their defaults (the details beans read them as numbers). */
    static final Object[] TYPE_NUMBERS = {"transfer", 0, "transferFee", 0, "periodOfValidity", 0, "price", 0.0, "useScope", 1,
            "delayDays", 0, "lineType", 0, "status", 1, "orderNum", 0, "rechargeNum", 0, "pr", 0, "serviceFee", 0,
            "applicationCourse", 1, "isLimit", 0, "limitDay", 0, "limitNum", 0, "supportType", 0, "coachNum", 0, "teamNum", 0,
            "allNum", 0};
    static final String[] TYPE_TEXTS = {"name", "applyShop", "goodsClasses", "sportsClasses", "courseId", "beforeStartTimeNum",
            "afterStartTimeNum", "beforeEndTimeNum", "afterEndTimeNum", "signImg", "appId", "shopId", "createDate", "createBy",
            "modifyDate", "modifyBy", "useRule", "rechargeRule", "donateRule", "orderDesc", "applyChannel", "cardIntroduce",
            "origianlClass", "thirdCardId"};

    /** CardTypeDetailsBean / SaleVipDetailsBean: the type, its rules and fixed courses. */
    static JsonObject typeDetails(Req req, JsonObject p) {
        JsonObject card = new JsonObject();
        card.addProperty("id", Cards.text(p, "id"));
        card.addProperty("type", Cards.kind(p));
        for (String k : TYPE_TEXTS) card.addProperty(k, Cards.text(p, k));
        for (int i = 0; i < TYPE_NUMBERS.length; i += 2) {
            String k = (String) TYPE_NUMBERS[i];
            double v = p.has(k) && !Cards.blank(Cards.text(p, k)) ? Store.num(p, k) : ((Number) TYPE_NUMBERS[i + 1]).doubleValue();
            if (k.equals("price")) card.addProperty(k, v);
            else card.addProperty(k, (long) v);
        }
        JsonArray rules = new JsonArray();
        for (JsonObject r : Cards.rules(req, Cards.text(p, "id"))) rules.add(ruleRow(p, r));
        JsonArray fixes = new JsonArray();
        for (JsonObject f : req.store().all("productCardFixes")) if (Cards.text(p, "id").equals(Store.str(f, "cardInfoId"))) fixes.add(f);
        JsonObject out = new JsonObject();
        out.add("productCard", card);
        out.add("productCardRules", rules);
        out.add("productCardFixes", fixes);
        out.addProperty("discount", "");
        out.addProperty("custom", "");
        out.addProperty("siteName", "");
        out.addProperty("rechargeList", "");
        out.addProperty("shopName", Cards.text(p, "shopName"));
        return out;
    }

    /**
     * A rule as the screens read it: the details screen reads a period card's days from rechargeNum/donateNum
     * and a course card's times from rechargeMoney/donateMoney (as the edit screen and the creator send them).
     */
    static JsonObject ruleRow(JsonObject p, JsonObject r) {
        JsonObject o = r.deepCopy();
        if (Cards.kind(p) == 3) {
            o.addProperty("rechargeNum", (long) Store.num(r, "rechargeDay"));
            o.addProperty("donateNum", (long) Store.num(r, "donateDay"));
        } else if (Cards.kind(p) == 4) {
            o.addProperty("rechargeMoney", Store.num(r, "rechargeNum"));
            o.addProperty("donateMoney", Store.num(r, "donateNum"));
        }
        return o;
    }

    static Object type(Req req) {
        return typeDetails(req, Cards.product(req, req.var("id")));
    }

    /** The type leaves sale (status 0); cards sold on it stay. */
    static Object deleteType(Req req) {
        JsonObject p = Cards.product(req, req.var("id"));
        p.addProperty("status", 0);
        p.addProperty("modifyBy", Booking.userName(req));
        p.addProperty("modifyDate", Booking.now());
        return null;
    }

    /** [ProductCardsBean{productCard{id, name}}]: the types of a kind (type param) on sale. */
    static Object typeNames(Req req) {
        String type = req.param("type", "");
        JsonArray out = new JsonArray();
        for (JsonObject p : Members.ofShop(req, "productCards", "createDate")) {
            if (Store.num(p, "status") != 1 || (!type.isEmpty() && !type.equals(String.valueOf(Cards.kind(p))))) continue;
            JsonObject card = new JsonObject();
            card.addProperty("id", Cards.text(p, "id"));
            card.addProperty("name", Cards.text(p, "name"));
            JsonObject o = new JsonObject();
            o.add("productCard", card);
            o.addProperty("productCardFixes", "");
            o.addProperty("discount", "");
            o.addProperty("custom", "");
            o.addProperty("siteName", "");
            o.addProperty("rechargeList", "");
            o.addProperty("shopName", Cards.text(p, "shopName"));
            out.add(o);
        }
        return out;
    }

    /**
     * Writes the sent fields of a CardItemBean / UpdateCardItem01Bean on p; a blank value keeps what p has.
     * Numbers must be numbers.
     */
    static void typeFields(JsonObject p, JsonObject in) {
        for (String k : TYPE_TEXTS) {
            if (k.equals("shopId") || k.startsWith("create") || k.startsWith("modify") || k.equals("appId")) continue;
            if (in.has(k) && !in.get(k).isJsonNull() && !Cards.blank(Cards.text(in, k))) p.addProperty(k, Cards.text(in, k));
        }
        for (int i = 0; i < TYPE_NUMBERS.length; i += 2) {
            String k = (String) TYPE_NUMBERS[i];
            if (k.equals("status") || !in.has(k) || Cards.blank(Cards.text(in, k))) continue;
            double v = Booking.money(Cards.text(in, k), "请填写正确的数字");
            if (k.equals("price")) p.addProperty(k, Home.round(v));
            else p.addProperty(k, (long) v);
        }
    }

    /** The sent rules for a type of that kind: money for 1, times for 2 and 4, days for 3 (the creator sends every kind's in rechargeMoney, the edit screen a course card's). */
    static List<JsonObject> typeRules(Req req, JsonObject p, JsonArray sent) {
        int kind = Cards.kind(p);
        List<JsonObject> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonElement e : sent) {
            if (!e.isJsonObject()) continue;
            JsonObject in = e.getAsJsonObject();
            double money = Cards.amount(Cards.text(in, "rechargeMoney"), 0, "请填写正确的金额");
            double gift = Cards.amount(Cards.text(in, "donateMoney"), 0, "请填写正确的赠送数");
            double n = kind == 1 ? money : Math.max(money, Cards.amount(Cards.text(in, kind == 3 ? "rechargeDay" : "rechargeNum"), 0, "请填写正确的数字"));
            double d = kind == 1 ? gift : Math.max(gift, Cards.amount(Cards.text(in, kind == 3 ? "donateDay" : "donateNum"), 0, "请填写正确的数字"));
            if (kind != 1 && n <= 0) throw new Reply.Fail(400, kind == 3 ? "请输入卡包含的天数" : "请输入卡包含的次数");
            LocalDate start = Cards.date(Cards.text(in, "startTime"), today);
            LocalDate end = Cards.date(Cards.text(in, "endTime"), start.plusDays((long) Store.num(p, "periodOfValidity")));
            if (end.isBefore(start)) throw new Reply.Fail(400, "结束时间不可以小于开始时间");
            JsonObject r = new JsonObject();
            r.addProperty("id", "");
            r.addProperty("cardInfoId", Cards.text(p, "id"));
            r.addProperty("rechargeMoney", kind == 1 ? Home.round(n) : 0.0);
            r.addProperty("donateMoney", kind == 1 ? Home.round(d) : 0.0);
            r.addProperty("rechargeNum", kind == 2 || kind == 4 ? (long) n : 0);
            r.addProperty("donateNum", kind == 2 || kind == 4 ? (long) d : 0);
            r.addProperty("rechargeDay", kind == 3 ? (long) n : 0);
            r.addProperty("donateDay", kind == 3 ? (long) d : 0);
            r.addProperty("maxRechargeMoney", 0.0);
            r.addProperty("startTime", start + "T00:00:00");
            r.addProperty("endTime", end + "T23:59:59");
            r.addProperty("timeAmount", 0);
            r.addProperty("appId", "");
            r.addProperty("shopId", Cards.text(p, "shopId"));
            r.addProperty("createDate", Booking.now());
            out.add(r);
        }
        return out;
    }

    static void saveRules(Req req, JsonObject p, List<JsonObject> rules) {
        req.store().remove("productCardRules", "cardInfoId", Cards.text(p, "id"));
        for (JsonObject r : rules) req.store().insert("productCardRules", "id", r);
    }

    static void saveFixes(Req req, JsonObject p, JsonArray sent) {
        req.store().remove("productCardFixes", "cardInfoId", Cards.text(p, "id"));
        for (JsonElement e : sent) {
            if (!e.isJsonObject()) continue;
            JsonObject in = e.getAsJsonObject();
            JsonObject f = new JsonObject();
            f.addProperty("id", "");
            f.addProperty("cardInfoId", Cards.text(p, "id"));
            f.addProperty("courseId", Cards.text(in, "courseId"));
            f.addProperty("courseName", Cards.blank(Cards.text(in, "name")) ? Cards.text(in, "courseName") : Cards.text(in, "name"));
            f.addProperty("courseType", Cards.integer(Cards.text(in, "courseType"), 0));
            f.addProperty("num", Cards.integer(Cards.text(in, "num"), 0));
            f.addProperty("appId", "");
            f.addProperty("shopId", Cards.text(p, "shopId"));
            f.addProperty("shopName", Cards.text(p, "shopName"));
            f.addProperty("status", 1);
            f.addProperty("createDate", Booking.now());
            f.addProperty("modifyDate", "");
            f.addProperty("createBy", Cards.text(p, "createBy"));
            f.addProperty("modifyBy", "");
            req.store().insert("productCardFixes", "id", f);
        }
    }

    static JsonArray list(JsonObject in, String field) {
        return in.has(field) && in.get(field).isJsonArray() ? in.getAsJsonArray(field) : new JsonArray();
    }

    /** Body CardSumBitBean{productCard, productCardRules, productCardFixes}: a new type on sale; its details. */
    static Object addType(Req req) {
        JsonObject in = req.jsonObject();
        JsonObject card = in.has("productCard") && in.get("productCard").isJsonObject() ? in.getAsJsonObject("productCard") : new JsonObject();
        int kind = Cards.integer(Cards.text(card, "type"), 0);
        if (kind < 1 || kind > 4) throw new Reply.Fail(400, "请选择卡类型");
        if (Cards.blank(Cards.text(card, "name"))) throw new Reply.Fail(400, "请输入卡名称");
        if (Cards.blank(Cards.text(card, "price"))) throw new Reply.Fail(400, "请输入卡价格");
        if (Cards.integer(Cards.text(card, "periodOfValidity"), 0) <= 0) throw new Reply.Fail(400, "请输入卡有效期天数");
        JsonObject shop = req.store().find("sysShops", "id", Booking.shopId(req));
        JsonObject p = new JsonObject();
        p.addProperty("id", "");
        p.addProperty("cardType", kind);
        p.addProperty("shopId", Booking.shopId(req));
        p.addProperty("shopName", Cards.text(shop, "name"));
        p.addProperty("status", 1);
        p.addProperty("appId", "");
        typeFields(p, card);
        if (Cards.blank(Cards.text(p, "applyShop"))) p.addProperty("applyShop", Booking.shopId(req));
        p.addProperty("createBy", Booking.userName(req));
        p.addProperty("createDate", Booking.now());
        p.addProperty("modifyBy", "");
        p.addProperty("modifyDate", "");
        JsonArray sent = list(in, "productCardRules");
        if (sent.size() == 0) throw new Reply.Fail(400, "请填写卡规则");
        p.addProperty("id", String.valueOf(req.store().nextId("productCards", "id")));
        List<JsonObject> rules = typeRules(req, p, sent);
        req.store().insert("productCards", "id", p);
        saveRules(req, p, rules);
        saveFixes(req, p, list(in, "productCardFixes"));
        return typeDetails(req, p);
    }

    /** Body UpdateCardTypeBean{productCard (with id), productCardRules, productCardFixes}: the type takes the sent values; a sent name or price may not be blank. */
    static Object updateType(Req req) {
        JsonObject in = req.jsonObject();
        JsonObject card = in.has("productCard") && in.get("productCard").isJsonObject() ? in.getAsJsonObject("productCard") : new JsonObject();
        JsonObject p = Cards.product(req, Cards.text(card, "id"));
        if (card.has("name") && Cards.blank(Cards.text(card, "name"))) throw new Reply.Fail(400, "请输入卡名称");
        if (card.has("price") && Cards.blank(Cards.text(card, "price"))) throw new Reply.Fail(400, "请输入卡价格");
        JsonObject edited = p.deepCopy();
        typeFields(edited, card);
        if (Store.num(edited, "periodOfValidity") <= 0) throw new Reply.Fail(400, "请输入卡有效期天数");
        JsonArray sent = list(in, "productCardRules");
        List<JsonObject> rules = sent.size() > 0 ? typeRules(req, edited, sent) : null;
        for (Map.Entry<String, JsonElement> e : edited.entrySet()) p.add(e.getKey(), e.getValue());
        p.addProperty("modifyBy", Booking.userName(req));
        p.addProperty("modifyDate", Booking.now());
        if (rules != null) saveRules(req, p, rules);
        if (list(in, "productCardFixes").size() > 0) saveFixes(req, p, list(in, "productCardFixes"));
        return typeDetails(req, p);
    }
}
