/*
 * Wraps one HTTP call: the constructor parses the body bytes into a JsonObject once, giving an
 * empty object for an empty body, a multipart body, text that is not JSON or JSON that is not an
 * object, so str, need and num never see a null body. num returns its default only for absent or
 * blank values and throws Fail.bad for text that does not parse.
 */
package com.ixtano.cargo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtano.cargo.activity.db.entity.VersionEntity;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A call as the replacement reads it: route, query, headers, the JSON body (or the multipart
 * parts), and the caller's account once the session is known.
 */
final class Req {

    final String route;
    final Map<String, String> query;
    final Headers headers;
    final byte[] bytes;
    final JsonObject body;
    Account account;
    VersionEntity version;

    Req(String route, Map<String, String> query, Headers headers, byte[] bytes) {
        this.route = route;
        this.query = query;
        this.headers = headers;
        this.bytes = bytes;
        this.body = parse(bytes, header("Content-Type"));
    }

    private static JsonObject parse(byte[] bytes, String contentType) {
        if (bytes.length == 0 || (contentType != null && contentType.startsWith("multipart/"))) {
            return new JsonObject();
        }
        try {
            JsonElement element = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The body's value as text ("" for a number 0 is "0"), or null when absent. */
    String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The body's value as text, refused with the message when absent or empty. */
    String need(String key, String message) {
        String value = str(key);
        if (value == null || value.trim().isEmpty()) {
            throw Fail.bad(message);
        }
        return value.trim();
    }

    double num(String key, double otherwise) {
        String value = str(key);
        if (value == null || value.trim().isEmpty()) {
            return otherwise;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw Fail.bad("数值格式错误: " + key);
        }
    }

    int pageNumber() {
        return Integer.parseInt(query.getOrDefault("pageNumber", "0"));
    }

    int pageSize() {
        return Integer.parseInt(query.getOrDefault("pageSize", "20"));
    }

    /** The parts of a multipart/form-data body by name, each with its file name and bytes. */
    Map<String, Part> parts() {
        Map<String, Part> parts = new LinkedHashMap<>();
        String contentType = header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        // ISO-8859-1 maps every byte to one char and back, so the file bytes survive the split.
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(boundary)) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Part part = new Part();
            part.name = attribute(head, "name");
            part.fileName = attribute(head, "filename");
            part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (part.name != null) {
                parts.put(part.name, part);
            }
        }
        return parts;
    }

    private static String attribute(String head, String name) {
        String key = " " + name + "=\"";
        int at = head.indexOf(key);
        if (at < 0) {
            key = ";" + name + "=\"";
            at = head.indexOf(key);
        }
        if (at < 0) {
            return null;
        }
        int end = head.indexOf('"', at + key.length());
        return head.substring(at + key.length(), end);
    }

    static final class Part {
        String name;
        String fileName;
        byte[] bytes;
    }
}
