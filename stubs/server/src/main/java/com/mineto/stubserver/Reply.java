// Stand-in for the app's backend, which can't be had here: one HTTP reply (status, reason
// phrase, body).
package com.mineto.stubserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

final class Reply {
    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply ok(JsonElement body) {
        return json(200, body);
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply error(int status, String field, String message) {
        return json(status, Json.error(status, field, message));
    }

    static Reply png(byte[] bytes) {
        return new Reply(200, "image/png", bytes);
    }

    /**
     * The reason phrase the app's error handling compares: Retrofit's HttpException message is
     * "HTTP <code> <phrase>", and callers test exactly "HTTP 400 " (Transaction/Redeem,
     * MultipleRedeem), "HTTP 401 " (offers lists) and "HTTP 404 NOT FOUND" (cart, addresses,
     * offer-categories). So 400 and 401 go out with an empty phrase and 404 with "NOT FOUND".
     */
    String reason() {
        switch (status) {
            case 200: return "OK";
            case 404: return "NOT FOUND";
            case 409: return "CONFLICT";
            case 500: return "INTERNAL SERVER ERROR";
            default: return "";
        }
    }
}
