package com.ixtano.cargo.backend;

/**
 * A refused call: answered with category "error", this code and message, and these results.
 */
final class Fail extends RuntimeException {

    final String code;
    final Object results;

    private Fail(String code, String message, Object results) {
        super(message);
        this.code = code;
        this.results = results;
    }

    /** A wrong or missing entry, or a thing that does not exist. */
    static Fail bad(String message) {
        return new Fail("10001", message, null);
    }

    /** A wrong login: the app shows the message only when results are present. */
    static Fail login(String message) {
        return new Fail("10002", message, message);
    }

    /** A refusal of the business rules: code 99999 with the reason also in results. */
    static Fail refused(String reason) {
        return new Fail("99999", reason, reason);
    }
}
