package apicallbacks;

/**
 * Receives the outcome of a login to the messaging service: the login result, a failure code
 * reported by the service, or an exception.
 *
 * @param <T> the type of the login result
 */
public interface LoginCallback<T> {

    void onSuccess(T result);

    void onFailed(int code);

    void onError(Exception e);
}
