/*
 * Holds values through weak references in a LongRefMap keyed by primitive long, so the garbage
 * collector can reclaim a value and later reads then return null. The Long-keyed interface methods
 * unbox the key and delegate to long-keyed helpers. put, get, remove, removeAll, trim and clear
 * take the reentrant lock. peek and putUnlocked skip it, so callers that need them synchronized
 * must bracket them with lock() and unlock().
 */
package cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class LongWeakCache<T> implements Cache<Long, T> {
    private final LongRefMap<Reference<T>> cache = new LongRefMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    public void storeLocked(long id, T val) {
        this.lock.lock();
        try {
            this.cache.put(id, new WeakReference<>(val));
        } finally {
            this.lock.unlock();
        }
    }

    public T peekValue(long id) {
        // Returns null both when no entry exists and when the referent has been collected, so a
        // caller cannot tell the two apart.
        Reference<T> ref = this.cache.get(id);
        return ref != null ? ref.get() : null;
    }

    public void storeRef(long id, T val) {
        this.cache.put(id, new WeakReference<>(val));
    }

    public T getLocked(long id) {
        this.lock.lock();
        Reference<T> ref;
        try {
            ref = this.cache.get(id);
        } finally {
            this.lock.unlock();
        }
        // The referent is read after the lock is released; a cleared reference yields null, the
        // same as a missing key.
        if (ref != null) {
            return ref.get();
        }
        return null;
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
    public void removeAll(Iterable<Long> ids) {
        this.lock.lock();
        try {
            for (Long id : ids) {
                // A null element in ids throws NullPointerException on unboxing, and any removals
                // made before it stay applied.
                this.cache.remove(id.longValue());
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void trim(int count) {
        // Like the other mutating methods, trim takes the lock itself; the lock is reentrant, so
        // callers that already hold lock() may still call it.
        this.lock.lock();
        try {
            this.cache.resize(count);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void put(Long key, T t) {
        // A null key throws NullPointerException while unboxing, before the lock is taken.
        storeLocked(key.longValue(), t);
    }

    @Override
    public T peek(Long key) {
        return peekValue(key.longValue());
    }

    @Override
    public void putUnlocked(Long key, T t) {
        storeRef(key.longValue(), t);
    }

    @Override
    public void clear() {
        this.lock.lock();
        try {
            this.cache.clear();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void remove(Long key) {
        this.lock.lock();
        try {
            this.cache.remove(key.longValue());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public T get(Long key) {
        return getLocked(key.longValue());
    }
}
