// Stand-in for the app's backend, which can't be had here: one parsed HTTP request.
package com.mineto.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    /** The path as sent, without the query. */
    final String path;
    /** Decoded path segments; empty ones (from "//" or a trailing "/") are dropped. */
    final List<String> segments = new ArrayList<>();
    final Map<String, String> query;
    /** Header names in lower case. */
    final Map<String, String> headers;
    final String body;
    /** Values of the {name} parts of the matched route. */
    final Map<String, String> params = new HashMap<>();

    Req(String method, String target, Map<String, String> headers, String body) {
        this.method = method;
        int q = target.indexOf('?');
        this.path = q < 0 ? target : target.substring(0, q);
        this.query = decodeForm(q < 0 ? "" : target.substring(q + 1));
        for (String s : path.split("/")) {
            if (!s.isEmpty()) segments.add(decode(s.replace("+", "%2B")));
        }
        this.headers = headers;
        this.body = body;
    }

    String q(String name) {
        return query.getOrDefault(name, "");
    }

    String p(String name) {
        return params.getOrDefault(name, "");
    }

    String header(String name) {
        return headers.getOrDefault(name.toLowerCase(), "");
    }

    /** The body as a JSON object; an empty object when it is not one. */
    JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The body as application/x-www-form-urlencoded fields. */
    Map<String, String> form() {
        return decodeForm(body);
    }

    static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new HashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            m.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
