// Part of the stand-in for the app's REST backend: one answer (status, body, headers).
package server;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    final int status;
    final String body;
    byte[] bytes;
    String contentType;
    final Map<String, String> headers = new LinkedHashMap<>();

    public Reply(int status, JsonElement json) {
        this(status, json == null ? "" : json.toString(), "application/json;charset=UTF-8");
    }

    public Reply(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** A binary body (a file). */
    public Reply(int status, byte[] bytes, String contentType) {
        this(status, (String) null, contentType);
        this.bytes = bytes;
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    static Reply of(Object o) {
        if (o instanceof Reply) return (Reply) o;
        if (o instanceof JsonElement) return new Reply(200, (JsonElement) o);
        if (o == null) return new Reply(200, "", "application/json;charset=UTF-8");
        return new Reply(200, o.toString(), "text/plain;charset=UTF-8");
    }

    /** Thrown by a handler to answer with an error body: throw new Reply.Fail(400, "余额不足"). */
    public static final class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
