package queue;

/**
 * A simple first-in first-out queue of values.
 *
 * @param <T> the value type
 */
public interface GiftBoxDomain<T> {

    /** Adds {@code value} at the tail; returns whether it was added. */
    boolean offer(T value);

    /** Removes and returns the value at the head, or {@code null} when empty. */
    T poll();

    boolean isEmpty();

    void clear();
}
