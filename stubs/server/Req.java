// Part of the stand-in for the app's REST backend: one call as a handler sees it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    private final HttpExchange ex;
    private final Store store;
    private final String path;
    private final String body;
    private final Map<String, String> params = new LinkedHashMap<>();
    Map<String, String> vars;
    JsonObject user;

    Req(HttpExchange ex, Store store, String path) throws IOException {
        this.ex = ex;
        this.store = store;
        this.path = path;
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        body = new String(buf.toByteArray(), StandardCharsets.UTF_8);
        parse(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
    }

    private void parse(String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!params.containsKey(k)) params.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    public String method() {
        return ex.getRequestMethod();
    }

    /** The path after the host and context, e.g. "app/branch/members/12". */
    public String path() {
        return path;
    }

    /** A {name} segment of the route pattern. */
    public String var(String name) {
        return vars.get(name);
    }

    /** A query or form parameter; null when absent, "" when sent empty. */
    public String param(String name) {
        return params.get(name);
    }

    /** A query or form parameter, or def when absent or empty. */
    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        String v = param(name, null);
        return v == null ? def : Integer.parseInt(v.trim());
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public String body() {
        return body;
    }

    /** The body as JSON (upJson); 400 when it is not JSON. */
    public JsonElement json() {
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw new Reply.Fail(400, "请求体不是JSON");
        }
    }

    public JsonObject jsonObject() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw new Reply.Fail(400, "请求体不是JSON对象");
        return e.getAsJsonObject();
    }

    public Store store() {
        return store;
    }

    /** The staff member the token belongs to (a record of "sysUsers"); null on open routes. */
    public JsonObject user() {
        return user;
    }
}
