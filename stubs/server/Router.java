// Part of the stand-in for the app's REST backend: maps method + path pattern to a handler and
// answers every call, turning failures into the error body StringCallback reads.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router {
    /** The context the hosts in Urls carry; paths are matched with or without it. */
    static final String CONTEXT = "bais-admin-v1/";

    /** A handler returns a JsonElement (sent as JSON), a String (sent as is), a Reply, or null (empty 200). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final boolean open;
        final int literals;

        Route(String method, String pattern, Handler handler, boolean open) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
            this.open = open;
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            this.literals = n;
        }

        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** pattern: the path after the host and context, e.g. "app/branch/members/{id}". Needs the token. */
    public void add(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h, false));
    }

    /** Like add, but answered without a token (login). */
    public void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h, true));
    }

    public void get(String pattern, Handler h) { add("GET", pattern, h); }
    public void post(String pattern, Handler h) { add("POST", pattern, h); }
    public void put(String pattern, Handler h) { add("PUT", pattern, h); }
    public void patch(String pattern, Handler h) { add("PATCH", pattern, h); }
    public void delete(String pattern, Handler h) { add("DELETE", pattern, h); }

    HttpHandler handler(final Store store) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                Reply reply;
                String rawPath = ex.getRequestURI().getRawPath();
                try {
                    Req req = new Req(ex, store, route(rawPath));
                    synchronized (store) {
                        reply = dispatch(req);
                    }
                } catch (Reply.Fail f) {
                    reply = error(f.status, f.getMessage(), rawPath);
                } catch (Exception e) {
                    reply = error(500, String.valueOf(e), rawPath);
                }
                send(ex, reply);
            }
        };
    }

    /** The path after the host, without a leading "/" and without the context prefix if present. */
    static String route(String rawPath) {
        String p = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        if (p.startsWith(CONTEXT)) p = p.substring(CONTEXT.length());
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private Reply dispatch(Req req) throws Exception {
        String[] path = req.path().split("/");
        for (int i = 0; i < path.length; i++) path[i] = Req.decode(path[i]);
        Route best = null;
        Map<String, String> bestVars = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> vars = r.match(path);
            if (vars == null) continue;
            pathKnown = true;
            if (!r.method.equals(req.method())) continue;
            if (best == null || r.literals > best.literals) {
                best = r;
                bestVars = vars;
            }
        }
        if (best == null || !best.open) req.user = Auth.principal(req);
        if (best == null) throw new Reply.Fail(pathKnown ? 405 : 404, pathKnown ? "Method Not Allowed" : "Not Found");
        req.vars = bestVars;
        return Reply.of(best.handler.handle(req));
    }

    /** The body StringCallback parses on a non-200 reply (ErrorResponse). */
    static Reply error(int status, String message, String path) {
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        o.addProperty("status", status);
        o.addProperty("error", reason(status));
        o.addProperty("message", message == null ? reason(status) : message);
        o.addProperty("path", path);
        return new Reply(status, o);
    }

    private static String reason(int status) {
        switch (status) {
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return "Internal Server Error";
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

}
