package callback;

/**
 * Receives the outcome of an asynchronous call: {@link #onSuccess(Object)} with the result, or
 * {@link #onError(Exception)} with the failure. Declared in Java so that Kotlin implementations may
 * take the parameters as nullable or non-null types.
 *
 * @param <T> the type of the result
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(Exception e);
}
