package callback;

/**
 * Told when an action that yields no result has succeeded.
 */
public interface SimpleCallback {

    void onSuccess();
}
