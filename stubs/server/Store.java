// Part of the stand-in for the app's REST backend: the in-memory data, collections of JSON objects by
// name, seeded from data.json. Calls are serialized: the router runs each handler holding this store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {
    /** A seed string "today", "today-3", "today+30T10:00:00" or "today-30y+2" (years, then days) becomes that date (yyyy-MM-dd) plus the rest. */
    private static final Pattern DAY = Pattern.compile("^today(?:([+-]\\d+)y)?([+-]\\d+)?(.*)$");

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();

    public static Store load(String file) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        Store s = new Store();
        LocalDate today = LocalDate.now();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> list = s.all(e.getKey());
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                list.add((JsonObject) days(item, today));
            }
        }
        return s;
    }

    private static JsonElement days(JsonElement e, LocalDate today) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) f.setValue(days(f.getValue(), today));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, days(a.get(i), today));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DAY.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate d = m.group(1) == null ? today : today.plusYears(Long.parseLong(m.group(1).replace("+", "")));
                if (m.group(2) != null) d = d.plusDays(Long.parseLong(m.group(2).replace("+", "")));
                return new JsonPrimitive(d + m.group(3));
            }
        }
        return e;
    }

    /** The live list of a collection (created empty when unknown); edit its objects in place. */
    public synchronized List<JsonObject> all(String name) {
        List<JsonObject> list = collections.get(name);
        if (list == null) collections.put(name, list = new ArrayList<>());
        return list;
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (p.test(o)) out.add(o);
        return out;
    }

    /** The first object whose field, read as a string, equals value (so 3 and "3" match); or null. */
    public synchronized JsonObject find(String name, String field, Object value) {
        if (value == null) return null;
        for (JsonObject o : all(name)) if (value.toString().equals(str(o, field))) return o;
        return null;
    }

    /** Adds o, giving it idField = the collection's next id when it has none; returns o. */
    public synchronized JsonObject insert(String name, String idField, JsonObject o) {
        if (str(o, idField) == null || str(o, idField).isEmpty()) {
            long id = nextId(name, idField);
            List<JsonObject> list = all(name);
            boolean text = !list.isEmpty() && list.get(0).has(idField) && list.get(0).get(idField).isJsonPrimitive()
                    && list.get(0).getAsJsonPrimitive(idField).isString();
            if (text) o.addProperty(idField, String.valueOf(id));
            else o.addProperty(idField, id);
        }
        all(name).add(o);
        return o;
    }

    /** Removes the objects whose field equals value; true when one was removed. */
    public synchronized boolean remove(String name, String field, Object value) {
        boolean removed = false;
        for (JsonObject o : new ArrayList<>(all(name))) {
            if (value != null && value.toString().equals(str(o, field))) removed |= all(name).remove(o);
        }
        return removed;
    }

    /** One more than the largest numeric idField in the collection (1 when none). */
    public synchronized long nextId(String name, String idField) {
        long max = 0;
        for (JsonObject o : all(name)) {
            try {
                max = Math.max(max, Long.parseLong(str(o, idField)));
            } catch (RuntimeException ignored) {
            }
        }
        return max + 1;
    }

    /** A field as a string, or null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field as a number, or 0 when absent, null or empty. */
    public static double num(JsonObject o, String field) {
        String s = str(o, field);
        return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    /** A list the way the app's list beans read it: {"_embedded": {key: [...]}, "page": {...}}, cut by the page (0-based) and size params. */
    public static JsonObject page(Req req, String key, List<JsonObject> items) {
        int size = Math.max(1, req.intParam("size", 20));
        int page = Math.max(0, req.intParam("page", 0));
        JsonArray slice = new JsonArray();
        for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) slice.add(items.get(i));
        JsonObject embedded = new JsonObject();
        embedded.add(key, slice);
        JsonObject p = new JsonObject();
        p.addProperty("size", size);
        p.addProperty("totalElements", items.size());
        p.addProperty("totalPages", (items.size() + size - 1) / size);
        p.addProperty("number", page);
        JsonObject o = new JsonObject();
        o.add("_embedded", embedded);
        o.add("page", p);
        return o;
    }
}
