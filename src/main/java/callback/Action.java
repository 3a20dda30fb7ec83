package callback;

/**
 * A piece of work to run, taking and returning nothing.
 */
public interface Action {

    void invoke();
}
