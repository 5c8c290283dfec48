// Part of the stand-in for the app's REST backend: staff and settlement. The seed's "sysUsers" (the shop's
// employees, the login accounts too), "sysDepts" (departments), the orders an employee sold (createBy is their
// user name) and the day's settlements ("settleAccounts"). The staff list itself (CONDITION) is in Members.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Staff {
    static void register(Router r) {
        r.get("app/branch/sysUsers/{id}", Staff::details);
        r.post("app/branch/sysUsers/addFirst", Staff::save);
        r.get("app/branch/sysUsers/jobStatus/{id}", Staff::jobStatus);
        r.post("app/branch/sysUsers/password", Staff::password);
        r.get("app/branch/sysUsers/{id}/authorityIds", Staff::authorityIds);
        r.put("app/branch/sysUsers/{id}/authorityIds", Staff::grant);
        r.get("app/principal/authorityTrees", Staff::trees);
        r.get("app/branch/sysDept/list", Staff::depts);
        r.get("app/branch/sysUserSale/list", Staff::sales);
        r.post("app/branch/settleAccounts", Staff::settle);
        r.get("app/branch/settleAccounts/list", Staff::settlements);
    }

    static JsonObject user(Req req, String id) {
        JsonObject u = req.store().find("sysUsers", "id", id);
        if (u == null || !Booking.shopId(req).equals(Store.str(u, "shopId"))) throw new Reply.Fail(404, "员工不存在");
        return u;
    }

    /** EmployeeDetailsBean: the employee with the names of their shop and department. */
    static Object details(Req req) {
        JsonObject o = user(req, req.var("id")).deepCopy();
        o.remove("password");
        JsonObject shop = req.store().find("sysShops", "id", Store.str(o, "shopId"));
        JsonObject dept = req.store().find("sysDepts", "id", Store.str(o, "deptId"));
        return Members.fill(o, "shopName", Members.text(shop, "name"), "deptName", Members.text(dept, "name"),
                "jobNumber", "", "isBaisAuth", "", "authorityIds", "");
    }

    /**
     * Adds an employee (no id: the account name and password given, the two passwords equal, a phone not taken)
     * or edits the one with the given id (its account and password stay as they are).
     */
    static Object save(Req req) {
        JsonObject in = req.jsonObject();
        String id = Members.text(in, "id");
        String name = Members.text(in, "fullName").trim();
        String mobile = Members.text(in, "mobile").trim();
        if (name.isEmpty()) throw new Reply.Fail(400, "请输入姓名");
        if (mobile.isEmpty()) throw new Reply.Fail(400, "请输入手机号");
        for (JsonObject u : req.store().all("sysUsers")) {
            if (mobile.equals(Store.str(u, "mobile")) && !Store.str(u, "id").equals(id))
                throw new Reply.Fail(400, "手机号已存在");
        }
        JsonObject u;
        if (Members.blank(id)) {
            String userName = Members.text(in, "username").trim();
            String pwd = Members.text(in, "password");
            if (userName.isEmpty() || pwd.isEmpty()) throw new Reply.Fail(400, "请输入账号和密码");
            if (!pwd.equals(Members.text(in, "password2"))) throw new Reply.Fail(400, "两次密码不一致");
            if (req.store().find("sysUsers", "userName", userName) != null) throw new Reply.Fail(400, "账号已存在");
            u = new JsonObject();
            u.addProperty("userName", userName);
            u.addProperty("password", pwd);
            u.addProperty("authorities", "ROLE_STAFF");
            u.addProperty("jobStatus", 1);
            u.addProperty("status", 1);
            u.addProperty("isManager", 0);
            u.addProperty("entryTime", java.time.LocalDate.now().toString());
            u.addProperty("createDate", java.time.LocalDateTime.now().withNano(0).toString());
            u.addProperty("createBy", Members.text(req.user(), "userName"));
        } else {
            u = user(req, id);
            u.addProperty("modifyDate", java.time.LocalDateTime.now().withNano(0).toString());
            u.addProperty("modifyBy", Members.text(req.user(), "userName"));
        }
        u.addProperty("fullName", name);
        u.addProperty("nickName", name);
        u.addProperty("mobile", mobile);
        u.addProperty("gender", Members.integer(Members.text(in, "gender"), 0));
        for (String f : new String[]{"avatar", "jobNumber", "deptId", "isBaisAuth"}) u.addProperty(f, Members.text(in, f));
        u.addProperty("isSaler", Members.integer(Members.text(in, "isSaler"), 0));
        String shop = Members.text(in, "shopId");
        u.addProperty("shopId", Members.blank(shop) ? Booking.shopId(req) : shop);
        if (Members.blank(id)) req.store().insert("sysUsers", "id", u);
        JsonObject out = u.deepCopy();
        out.remove("password");
        return out;
    }

    /** Sets the employee's job status (1 in post, 2 left, 0 deleted). */
    static Object jobStatus(Req req) {
        JsonObject u = user(req, req.var("id"));
        int status = Members.integer(req.param("status", ""), -1);
        if (status < 0 || status > 2) throw new Reply.Fail(400, "状态错误");
        u.addProperty("jobStatus", status);
        return "true";
    }

    /** Form userName, password: "true" when the password is that of the account named. */
    static Object password(Req req) {
        JsonObject u = req.store().find("sysUsers", "userName", req.param("userName"));
        return String.valueOf(u != null && req.param("password", "").equals(Store.str(u, "password")));
    }

    /** The ids of the rights granted to the employee: [..]. */
    static Object authorityIds(Req req) {
        JsonArray out = new JsonArray();
        for (String s : Members.text(user(req, req.var("id")), "authorityIds").split(",")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /** Grants the rights whose ids the body lists (a JSON array, or the ids comma-separated). */
    static Object grant(Req req) {
        JsonObject u = user(req, req.var("id"));
        JsonElement in = req.json();
        List<String> ids = new ArrayList<>();
        if (in != null && in.isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray()) ids.add(e.getAsString());
        } else if (in != null && in.isJsonPrimitive()) {
            for (String s : in.getAsString().split(",")) if (!s.trim().isEmpty()) ids.add(s.trim());
        }
        u.addProperty("authorityIds", String.join(",", ids));
        return "true";
    }

    /** [AuthorityTreesBean]: the rights that can be granted, in groups (the seed's "authorityTrees"). */
    static Object trees(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject g : req.store().all("authorityTrees")) out.add(g.deepCopy());
        return out;
    }

    /** SysdeptBean: the shop's departments. */
    static Object depts(Req req) {
        return Store.page(req, "sysDepts", Statistics.ofShop(req, "sysDepts"));
    }

    /** SysUserSaleBean: the paid orders the employee made (createBy = their user name), by keyword, newest first; modifyBy is shown as the shop. */
    static Object sales(Req req) {
        String userName = Members.text(user(req, req.param("userId")), "userName");
        String shop = Members.text(req.store().find("sysShops", "id", Booking.shopId(req)), "name");
        String key = req.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Members.ofShop(req, "orders", "createDate")) {
            if (!userName.equals(Store.str(o, "createBy"))) continue;
            if (Store.num(o, "orderStatus") != 2 && Store.num(o, "orderStatus") != 4) continue;
            if (!Booking.contains(key, o, "productName", "linkMan", "linkPhone")) continue;
            JsonObject r = o.deepCopy();
            Members.fill(r, "orderNum", Store.num(o, "num"), "salePrice", Store.num(o, "price"),
                    "settlePrice", Store.num(o, "saleMoney"), "actualMoney", Store.num(o, "saleMoney"),
                    "reductionPrice", Home.round(Store.num(o, "orderMoney") - Store.num(o, "saleMoney")));
            r.addProperty("modifyBy", shop);
            rows.add(r);
        }
        return Store.page(req, "orderInfoes", rows);
    }

    static final String[] MONEY = {"memberMoney", "xianjinMoney", "weixinMoney", "zhifubaoMoney", "yinlianMoney",
            "zhuanzhangMoney", "posMoney", "settleMoney"};

    /** Stores the day's settlement (the amounts by pay way, what was counted in, the memo); its createDate is the
     * one the app sends (the day settled, which the records list and details show as the settlement's date). */
    static Object settle(Req req) {
        JsonObject in = req.jsonObject();
        String day = Members.text(in, "settleDate");
        if (day.length() < 10) throw new Reply.Fail(400, "请选择结算日期");
        String actual = Members.text(in, "actualMoney").trim();
        double money;
        try {
            money = Double.parseDouble(actual);
        } catch (RuntimeException e) {
            throw new Reply.Fail(400, "请输入实收金额");
        }
        String shop = Booking.shopId(req);
        JsonObject s = new JsonObject();
        s.addProperty("settleDate", day);
        s.addProperty("user", Members.text(req.user(), "userName"));
        s.addProperty("userId", Members.text(req.user(), "id"));
        for (String f : MONEY) s.addProperty(f, Home.round(Store.num(in, f)));
        s.addProperty("actualMoney", Home.round(money));
        s.addProperty("memo", Members.text(in, "memo"));
        s.addProperty("shopId", shop);
        String made = Members.text(in, "createDate");
        s.addProperty("createDate", made.length() < 10 ? java.time.LocalDateTime.now().withNano(0).toString() : made);
        s.addProperty("createBy", Members.text(req.user(), "fullName"));
        req.store().insert("settleAccounts", "id", s);
        return s;
    }

    /** SetRecordBean: the shop's settlements whose day lies in startDate..endDate (all when empty), newest first. */
    static Object settlements(Req req) {
        String start = req.param("startDate", "");
        String end = req.param("endDate", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : Members.ofShop(req, "settleAccounts", "settleDate")) {
            String day = Members.text(s, "settleDate");
            day = day.length() < 10 ? day : day.substring(0, 10);
            if (!start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
            if (!end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
            rows.add(s);
        }
        return Store.page(req, "settleAccountses", rows);
    }
}
