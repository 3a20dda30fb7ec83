/*
 * Applies the same weak-reference caching to arbitrary keys stored in a HashMap. put, get, remove,
 * removeAll and clear take the reentrant lock, while peek and putUnlocked do not. Entries whose
 * referents were collected stay in the map until they are removed or cleared.
 */
package cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WeakCache<K, T> implements Cache<K, T> {
    private final HashMap<K, Reference<T>> map = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * Does nothing, so the count is ignored and entries leave the map only through remove,
     * removeAll or clear.
     */
    @Override
    public void trim(int count) {
    }

    @Override
    public T peek(K key) {
        Reference<T> reference = this.map.get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override
    public void putUnlocked(K key, T t) {
        // HashMap is not thread-safe, so when other threads may write, this call must be bracketed
        // by lock() and unlock().
        this.map.put(key, new WeakReference<>(t));
    }

    @Override
    public void clear() {
        this.lock.lock();
        try {
            this.map.clear();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public T get(K key) {
        this.lock.lock();
        Reference<T> reference;
        try {
            reference = this.map.get(key);
        } finally {
            this.lock.unlock();
        }
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override
    public void removeAll(Iterable<K> iterable) {
        this.lock.lock();
        try {
            for (K key : iterable) {
                this.map.remove(key);
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void put(K key, T t) {
        this.lock.lock();
        try {
            // Putting an existing key replaces its previous weak reference.
            this.map.put(key, new WeakReference<>(t));
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    @Override
    public void unlock() {
        this.lock.unlock();
    }

    @Override
    public void remove(K key) {
        this.lock.lock();
        try {
            this.map.remove(key);
        } finally {
            this.lock.unlock();
        }
    }
}
