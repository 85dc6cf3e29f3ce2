// Stand-in for the app's backend, which can't be had here: JSON helpers and the response
// envelopes the app's Gson models read.
package com.mineto.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Map;

final class Json {
    /** Nulls are written, so every key a model reads is present. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Every date the server sends: ISO-8601 local date-time, e.g. 2024-05-01T10:15:30. */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private Json() {
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], el(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    /** A member as text: "" when missing or null, numbers and booleans as written. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject child(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    /** A number sent as a JSON number or as text ("500", "500.0"); NaN when absent or not a number. */
    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    static String daysFromNow(int days) {
        return LocalDateTime.now().plusDays(days).format(DATE_TIME);
    }

    /** prefix + 8 random letters/digits, e.g. TXN7K2QW9PA. */
    static String id(String prefix) {
        StringBuilder b = new StringBuilder(prefix);
        for (int i = 0; i < 8; i++) b.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        return b.toString();
    }

    /** Loyalty-API envelope: {errors:[], totalCount, message, data}. */
    static JsonObject loyalty(String message, Object data, int totalCount) {
        return obj("errors", new JsonArray(), "totalCount", totalCount, "message", message, "data", data);
    }

    /** Shop-API envelope: {errors:[], data, message, success:true, total_count}. */
    static JsonObject shop(String message, Object data, int totalCount) {
        return obj("errors", new JsonArray(), "data", data, "message", message, "success", true, "total_count", totalCount);
    }

    /** The error body every endpoint sends: one error whose detailModel names the field. */
    static JsonObject error(int status, String field, String message) {
        JsonObject detail = obj("status", status, "title", title(status), "detail", message,
                "detailModel", arr(obj("field", field, "message", message)));
        return obj("errors", arr(detail), "message", message, "totalCount", 0, "data", null);
    }

    private static String title(int status) {
        switch (status) {
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 409: return "Conflict";
            default: return "Error";
        }
    }
}
