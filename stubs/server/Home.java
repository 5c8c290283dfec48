// Part of the stand-in for the app's REST backend: the start screens' venue header (Urls.VENUE), the
// home statistics (HomePresenter: app/branch/home/data/statistics), computed from the store's orders,
// and the mine tab's calls: shop and venue details, password change, picture upload, update check.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Home {
    static void register(Router r) {
        r.get("app/assist/common/shop/venue", Home::venue);
        r.get("app/branch/home/data/statistics", Home::statistics);
        r.get("app/sysShops/{id}", Home::shop);
        r.get("app/branch/shareVenue/{venueId}", Home::shareVenue);
        r.put("app/principal/password", Home::password);
        r.post("app/assist/qiniu/uploadBase64", Home::upload);
        r.open("GET", "files/{name}", Home::file);
        r.open("GET", "apk/sht.json", Home::update);
        r.open("GET", "apk/sht.apk", Home::apk);
    }

    /** ChangguanBean: the shop record (StoreInformationPresenter reads its address). */
    static Object shop(Req req) {
        JsonObject shop = req.store().find("sysShops", "id", req.var("id"));
        if (shop == null) throw new Reply.Fail(404, "门店不存在");
        return shop;
    }

    /** ShareVenueBean: the venue record. */
    static Object shareVenue(Req req) {
        JsonObject venue = req.store().find("venues", "venueId", req.var("venueId"));
        if (venue == null) throw new Reply.Fail(404, "场馆不存在");
        return venue;
    }

    /** Body {"original", "password"}: the signed-in staff member's password changes when original matches. */
    static Object password(Req req) {
        JsonObject in = req.jsonObject();
        String original = Store.str(in, "original");
        String password = Store.str(in, "password");
        if (original == null || !original.equals(Store.str(req.user(), "password"))) {
            throw new Reply.Fail(400, "原密码错误");
        }
        if (password == null || password.isEmpty()) throw new Reply.Fail(400, "请输入新密码");
        req.user().addProperty("password", password);
        return null;
    }

    /**
     * Body "data:image/png;base64,…" (upString): the picture is kept in the store ("uploads") and served
     * back from files/{id}.{ext} on this server. UpLoadImages{success, file_path}.
     */
    static Object upload(Req req) {
        String body = req.body().trim();
        int comma = body.indexOf(',');
        JsonObject out = new JsonObject();
        byte[] bytes = null;
        if (body.startsWith("data:image/") && comma > 0 && body.substring(0, comma).endsWith(";base64")) {
            try {
                bytes = Base64.getMimeDecoder().decode(body.substring(comma + 1));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (bytes == null || bytes.length == 0) {
            out.addProperty("success", false);
            out.addProperty("file_path", "");
            return out;
        }
        String type = body.substring(5, comma - 7);
        JsonObject file = new JsonObject();
        file.addProperty("contentType", type);
        file.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        req.store().insert("uploads", "id", file);
        String host = req.header("Host") == null ? "127.0.0.1" : req.header("Host");
        out.addProperty("success", true);
        out.addProperty("file_path", "http://" + host + "/files/" + Store.str(file, "id") + "." + type.substring(6));
        return out;
    }

    /** An uploaded picture, by the name upload answered. */
    static Object file(Req req) {
        String name = req.var("name");
        JsonObject file = req.store().find("uploads", "id", name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
        if (file == null) throw new Reply.Fail(404, "文件不存在");
        return new Reply(200, Base64.getDecoder().decode(Store.str(file, "data")), Store.str(file, "contentType"));
    }

    /** UpdateBean{appname, apkname, verName, verCode, verMsg}: the latest of the seed's "appVersions". */
    static Object update(Req req) {
        List<JsonObject> versions = req.store().all("appVersions");
        if (versions.isEmpty()) throw new Reply.Fail(404, "Not Found");
        return versions.get(versions.size() - 1);
    }

    /** The package the update points at: here an empty zip archive, which is all the stand-in updater needs to download. */
    static Object apk(Req req) {
        byte[] zip = new byte[22];
        zip[0] = 'P';
        zip[1] = 'K';
        zip[2] = 5;
        zip[3] = 6;
        return new Reply(200, zip, "application/vnd.android.package-archive");
    }

    /** VenueBean: {"headerVenue": {"venueId", "venueName"}} for the signed-in staff's shop. */
    static Object venue(Req req) {
        JsonObject shop = req.store().find("sysShops", "id", Store.str(req.user(), "shopId"));
        JsonObject venue = req.store().find("venues", "venueId", Store.str(shop, "venueId"));
        if (venue == null) throw new Reply.Fail(404, "门店未绑定场馆");
        JsonObject head = new JsonObject();
        head.addProperty("venueId", Store.str(venue, "venueId"));
        head.addProperty("venueName", Store.str(venue, "venueName"));
        JsonObject out = new JsonObject();
        out.add("headerVenue", head);
        return out;
    }

    /**
     * HomeBean. chartStatistics: per product_type the paid sum over startDate..endDate with one point per
     * day; sevenStatistics: today's paid count and sum, the sums of the last seven days (today included)
     * and of the seven before, and the last seven days one by one.
     */
    static Object statistics(Req req) {
        LocalDate today = LocalDate.now();
        LocalDate start = LocalDate.parse(req.param("startDate", today.minusDays(6).toString()).substring(0, 10));
        LocalDate end = LocalDate.parse(req.param("endDate", today.toString()).substring(0, 10));
        List<JsonObject> orders = paidOrders(req.store(), Store.str(req.user(), "shopId"));

        Map<Integer, Map<LocalDate, Double>> byType = new TreeMap<>();
        for (JsonObject o : orders) {
            LocalDate d = day(o);
            if (d.isBefore(start) || d.isAfter(end)) continue;
            Map<LocalDate, Double> days = byType.get((int) Store.num(o, "productType"));
            if (days == null) byType.put((int) Store.num(o, "productType"), days = new TreeMap<>());
            days.put(d, days.getOrDefault(d, 0.0) + Store.num(o, "orderMoney"));
        }
        JsonArray chart = new JsonArray();
        for (Map.Entry<Integer, Map<LocalDate, Double>> t : byType.entrySet()) {
            JsonArray data = new JsonArray();
            double sum = 0;
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                double v = t.getValue().getOrDefault(d, 0.0);
                sum += v;
                data.add(point(d, v));
            }
            JsonObject c = new JsonObject();
            c.addProperty("product_type", t.getKey());
            c.addProperty("value", round(sum));
            c.add("data", data);
            chart.add(c);
        }

        int todayCount = 0;
        double todaySum = 0, nowWeek = 0, lastWeek = 0;
        double[] seven = new double[7];
        for (JsonObject o : orders) {
            long ago = today.toEpochDay() - day(o).toEpochDay();
            double money = Store.num(o, "orderMoney");
            if (ago == 0) {
                todayCount++;
                todaySum += money;
            }
            if (ago >= 0 && ago < 7) {
                nowWeek += money;
                seven[6 - (int) ago] += money;
            } else if (ago >= 7 && ago < 14) {
                lastWeek += money;
            }
        }
        JsonArray sevenDays = new JsonArray();
        for (int i = 0; i < 7; i++) sevenDays.add(point(today.minusDays(6 - i), seven[i]));
        JsonObject stat = new JsonObject();
        stat.addProperty("lastWeekOrderSum", round(lastWeek));
        stat.addProperty("nowWeekOrderSum", round(nowWeek));
        stat.addProperty("todayOrderCount", String.valueOf(todayCount));
        stat.addProperty("todayOrderSum", round(todaySum));
        stat.add("nowWeekSevenDay", sevenDays);

        JsonObject out = new JsonObject();
        out.add("chartStatistics", chart);
        out.add("sevenStatistics", stat);
        return out;
    }

    /** The shop's orders that count as takings: paid (2) or completed (4). */
    static List<JsonObject> paidOrders(Store store, String shopId) {
        return store.where("orders", o -> String.valueOf(shopId).equals(Store.str(o, "shopId"))
                && (Store.num(o, "orderStatus") == 2 || Store.num(o, "orderStatus") == 4));
    }

    /** The day an order was paid (createDate when it has no payTime). */
    static LocalDate day(JsonObject o) {
        String t = Store.str(o, "payTime");
        if (t == null || t.length() < 10) t = Store.str(o, "createDate");
        return LocalDate.parse(t.substring(0, 10));
    }

    private static JsonObject point(LocalDate d, double v) {
        JsonObject p = new JsonObject();
        p.addProperty("date", d.toString());
        p.addProperty("data", round(v));
        return p;
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
