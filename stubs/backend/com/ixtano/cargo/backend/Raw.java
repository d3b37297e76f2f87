package com.ixtano.cargo.backend;

import java.nio.charset.StandardCharsets;

/**
 * An answer sent as it is, without the envelope: a page, a picture, a file or a bare JSON body.
 */
final class Raw {

    final String contentType;
    final byte[] bytes;

    Raw(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    static Raw html(String html) {
        return new Raw("text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Raw json(String json) {
        return new Raw("application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
