// Part of the stand-in for the app's REST backend: login (Urls.LOGIN), the JWT-style token every other
// call carries in Authorization, and the signed-in staff member (Urls.MINE).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;

final class Auth {
    private static final byte[] SECRET = new byte[32];

    static {
        new SecureRandom().nextBytes(SECRET);
    }

    static void register(Router r) {
        r.open("POST", "app/login", Auth::login);
        r.get("app/principal", Auth::mine);
    }

    /** Body {"username": phone, "password": ...} as JSON, or the same as form params; answers {"token": jwt}. */
    static Object login(Req req) {
        String username;
        String password;
        if (req.body().trim().startsWith("{")) {
            JsonObject in = req.jsonObject();
            username = Store.str(in, "username");
            password = Store.str(in, "password");
        } else {
            username = req.param("username");
            password = req.param("password");
        }
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            throw new Reply.Fail(400, "请输入账号和密码");
        }
        JsonObject staff = req.store().find("sysUsers", "userName", username);
        if (staff == null || !password.equals(Store.str(staff, "password"))) {
            throw new Reply.Fail(400, "账号或密码错误");
        }
        String token = issue(req.store(), staff);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        return new Reply(200, out).header("Authorization", token);
    }

    /** The staff record without its password (GetMineBean). */
    static Object mine(Req req) {
        JsonObject me = req.user().deepCopy();
        me.remove("password");
        return me;
    }

    /** header.payload.signature (base64url, HS256); the payload is LoginBean: sub, iat, exp, authorities, shopName, shopType, shopId. */
    static String issue(Store store, JsonObject staff) {
        JsonObject shop = store.find("sysShops", "id", Store.str(staff, "shopId"));
        long now = Instant.now().getEpochSecond();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", Store.str(staff, "userName"));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + Long.getLong("standin.tokenSeconds", 7 * 24 * 3600L));
        claims.addProperty("authorities", Store.str(staff, "authorities"));
        claims.addProperty("shopName", Store.str(shop, "name"));
        claims.addProperty("shopType", (long) Store.num(shop, "shopType"));
        claims.addProperty("shopId", Long.parseLong(Store.str(staff, "shopId")));
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + sign(head + "." + body);
    }

    /** The staff member of the call's token; 401 when it is missing, forged, expired or of no one. */
    static JsonObject principal(Req req) {
        String token = req.header("Authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        if (token == null || token.isEmpty()) throw new Reply.Fail(401, "未登录，请先登录");
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8),
                parts[2].getBytes(StandardCharsets.UTF_8))) {
            throw new Reply.Fail(401, "登录信息无效，请重新登录");
        }
        JsonObject claims;
        try {
            JsonElement e = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            claims = e.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Reply.Fail(401, "登录信息无效，请重新登录");
        }
        long exp = (long) Store.num(claims, "exp");
        long now = System.currentTimeMillis();
        if (now >= exp * 1000) {
            throw new Reply.Fail(401, "JWT expired at " + Instant.ofEpochSecond(exp) + ". Current time: "
                    + Instant.ofEpochMilli(now) + ", a difference of " + (now - exp * 1000) + " milliseconds.");
        }
        JsonObject staff = req.store().find("sysUsers", "userName", Store.str(claims, "sub"));
        if (staff == null) throw new Reply.Fail(401, "登录信息无效，请重新登录");
        return staff;
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
