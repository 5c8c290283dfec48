// Part of the stand-in for the app's REST backend: coaches and head teachers. The seed's "coaches" (gender 0 man,
// 1 woman; coachFlg 0 for a head teacher only, absent or 1 a coach; teacher_flg 1 a head teacher; is_index_show 1
// shown on the index; status 1 in post, 2 left, 0 deleted), their leave ("coachVacations") and the level (type 4)
// and skill (type 5) options ("coachCommons"). The coach list itself (SEARCH_LIST) is in Members, filtered by
// ofType here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

final class Coaches {
    static void register(Router r) {
        r.get("app/branch/st/coach/info/{id}", Coaches::details);
        r.post("app/branch/st/coach/add", Coaches::save);
        r.get("app/branch/st/coach/update/status/{id}", Coaches::status);
        r.get("app/branch/st/coach/vacation/{id}", Coaches::leave);
        r.get("app/branch/st/common/list", Coaches::options);
        r.get("app/branch/st/coach/indexShow/{id}", Coaches::indexShow);
        r.get("app/st/coach/changeTeacher/{id}", Coaches::changeTeacher);
    }

    /** The list's type: "1" the coaches, "2" the head teachers, else all. */
    static boolean ofType(JsonObject c, String type) {
        if ("1".equals(type)) return Store.num(c, "coachFlg") != 0 || !c.has("coachFlg");
        if ("2".equals(type)) return Store.num(c, "teacher_flg") == 1;
        return true;
    }

    /** [ProjectBean]: the shop's options of the type (4 levels, 5 skills). */
    static Object options(Req req) {
        String type = req.param("type", "");
        JsonArray out = new JsonArray();
        for (JsonObject o : Members.ofShop(req, "coachCommons", "createDate")) {
            if (type.equals(Members.text(o, "type"))) out.add(o);
        }
        return out;
    }

    /** The names of the options whose ids the comma list holds, joined by commas. */
    static String names(Req req, String ids) {
        StringBuilder out = new StringBuilder();
        for (String id : ids.split(",")) {
            JsonObject o = id.trim().isEmpty() ? null : req.store().find("coachCommons", "id", id.trim());
            if (o == null) continue;
            if (out.length() > 0) out.append(",");
            out.append(Members.text(o, "formName"));
        }
        return out.toString();
    }

    static JsonObject coach(Req req, String id) {
        JsonObject c = req.store().find("coaches", "id", id);
        if (c == null || !Booking.shopId(req).equals(Store.str(c, "shopId"))) throw new Reply.Fail(404, "教练不存在");
        return c;
    }

    /** CoachDetailsBean: the coach with the name of their shop. */
    static Object details(Req req) {
        JsonObject o = coach(req, req.var("id")).deepCopy();
        JsonObject shop = req.store().find("sysShops", "id", Store.str(o, "shopId"));
        Members.fill(o, "level", "", "skill", "", "age", 0, "vocation", "", "coachFlg", 1);
        return Members.fill(o, "shopName", Members.text(shop, "name"), "teacherFlg", (int) Store.num(o, "teacher_flg"),
                "coachGroupName", "", "groupId", "", "levelName", names(req, Members.text(o, "level")),
                "skillName", names(req, Members.text(o, "skill")));
    }

    /** Adds a coach (no id) or edits the one with the id: name and an 11-digit phone not taken by another. */
    static Object save(Req req) {
        JsonObject in = req.jsonObject();
        String id = Members.text(in, "id");
        String name = Members.text(in, "name").trim();
        String mobile = Members.text(in, "mobile").trim();
        if (name.isEmpty()) throw new Reply.Fail(400, "请输入姓名");
        if (mobile.length() != 11) throw new Reply.Fail(400, "请正确填写手机号");
        for (JsonObject c : req.store().all("coaches")) {
            if (mobile.equals(Store.str(c, "mobile")) && !Store.str(c, "id").equals(id)) throw new Reply.Fail(400, "手机号已存在");
        }
        JsonObject c;
        if (Members.blank(id)) {
            c = new JsonObject();
            c.addProperty("status", 1);
            c.addProperty("is_index_show", 0);
            c.addProperty("shopId", Booking.shopId(req));
            c.addProperty("shop_id", Booking.shopId(req));
            c.addProperty("createDate", LocalDateTime.now().withNano(0).toString());
            c.addProperty("createBy", Booking.userName(req));
            c.addProperty("userId", "");
            c.addProperty("group_id", "");
            c.addProperty("shop_name", Members.text(req.store().find("sysShops", "id", Booking.shopId(req)), "name"));
            c.addProperty("teacher_flg", 0);
            c.addProperty("coachFlg", in.has("coachFlg") ? 1 : 0);
        } else {
            c = coach(req, id);
        }
        c.addProperty("name", name);
        c.addProperty("mobile", mobile);
        c.addProperty("user_name", mobile);
        c.addProperty("gender", Members.integer(Members.text(in, "gender"), 0));
        c.addProperty("age", Members.integer(Members.text(in, "age"), 0));
        for (String f : new String[]{"signImg", "level", "skill"}) c.addProperty(f, Members.text(in, f));
        c.addProperty("sign_img", Members.text(in, "signImg"));
        // the coach form sends coachFlg, the head-teacher form teacherFlg: each sets only its own
        if (in.has("teacherFlg")) c.addProperty("teacher_flg", Members.integer(Members.text(in, "teacherFlg"), 0));
        if (in.has("coachFlg")) c.addProperty("coachFlg", Members.integer(Members.text(in, "coachFlg"), 1));
        if (Members.blank(id)) req.store().insert("coaches", "id", c);
        return c;
    }

    /** Sets the coach's status (1 in post, 2 left, 0 deleted). */
    static Object status(Req req) {
        JsonObject c = coach(req, req.var("id"));
        int status = Members.integer(req.param("status", ""), -1);
        if (status < 0 || status > 2) throw new Reply.Fail(400, "状态错误");
        c.addProperty("status", status);
        return "true";
    }

    /** Shows the coach on the index (isIndexShow 1) or not (0). */
    static Object indexShow(Req req) {
        JsonObject c = coach(req, req.var("id"));
        int show = Members.integer(req.param("isIndexShow", ""), -1);
        if (show != 0 && show != 1) throw new Reply.Fail(400, "参数错误");
        c.addProperty("is_index_show", show);
        return "true";
    }

    /** Makes the coach a head teacher as well (status 1) or no longer (0). */
    static Object changeTeacher(Req req) {
        JsonObject c = coach(req, req.var("id"));
        int flag = Members.integer(req.param("status", ""), -1);
        if (flag != 0 && flag != 1) throw new Reply.Fail(400, "参数错误");
        c.addProperty("teacher_flg", flag);
        return "true";
    }

    /** Leave from startTime to endTime (yyyy-MM-dd HH:mm[:ss]); the end must come after the start. */
    static Object leave(Req req) {
        JsonObject c = coach(req, req.var("id"));
        LocalDateTime start = time(req.param("startTime", "")), end = time(req.param("endTime", ""));
        if (!end.isAfter(start)) throw new Reply.Fail(400, "结束时间需大于开始时间");
        JsonObject v = new JsonObject();
        v.addProperty("coachId", Store.str(c, "id"));
        v.addProperty("shopId", Store.str(c, "shopId"));
        v.addProperty("startTime", start.toString());
        v.addProperty("endTime", end.toString());
        v.addProperty("memo", req.param("memo", ""));
        req.store().insert("coachVacations", "id", v);
        return "true";
    }

    static LocalDateTime time(String s) {
        try {
            String t = s.trim().replace(' ', 'T');
            return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t);
        } catch (DateTimeParseException e) {
            throw new Reply.Fail(400, "时间格式错误");
        }
    }
}
