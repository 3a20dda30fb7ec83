// Part of the stand-in for the app's HTTP backend (see BackendServer): a refused request.
package server;

/**
 * Thrown by a handler to refuse a request. The server answers with an HTTP error status and the
 * body {"result":"0","content":{"message":"<code>"}}, from which the app reads the code
 * (MyUtils.parseResponseStatusCode / parseResponseCode).
 */
final class Fail extends RuntimeException {
    /** No such user. */
    static final int NO_USER = 4000000;
    /** Wrong password. */
    static final int WRONG_PASSWORD = 4000001;
    /** The account is frozen. */
    static final int FROZEN = 4000004;
    /** The SMS code is wrong or expired. */
    static final int WRONG_CODE = 4000122;
    /** The login key names no logged-in user. */
    static final int NOT_LOGGED_IN = 4000010;
    /** Not enough coins. */
    static final int NO_COINS = 4000020;
    /** The caller may not do this. */
    static final int FORBIDDEN = 4000030;
    /** A named object (room, gift, item...) does not exist. */
    static final int NOT_FOUND = 4000040;
    /** The request contradicts the current state (already done, seat taken...). */
    static final int CONFLICT = 4000050;

    final int code;

    Fail(int code) {
        super(String.valueOf(code));
        this.code = code;
    }
}
