/*
 * Keyed cache contract with explicit lock and unlock calls alongside plain and unlocked put, peek
 * and trim.
 */
package cache;

public interface Cache<K, T> {
    void clear();

    T get(K k);

    void lock();

    void put(K k, T v);

    T peek(K k);

    void putUnlocked(K k, T v);

    void remove(K k);

    void removeAll(Iterable<K> iterable);

    void trim(int count);

    void unlock();
}
