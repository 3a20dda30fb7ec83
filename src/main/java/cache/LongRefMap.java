package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * A map from primitive long keys to values. Not synchronized: callers lock around it.
 *
 * @param <V> the value type
 */
public class LongRefMap<V> {

    private Map<Long, V> map = new HashMap<>();

    /** Stores {@code value} under {@code key} and returns the value it replaces, if any. */
    public V put(long key, V value) {
        return map.put(key, value);
    }

    public V get(long key) {
        return map.get(key);
    }

    public V remove(long key) {
        return map.remove(key);
    }

    /** Makes room for {@code capacity} entries, keeping the ones stored. */
    public void resize(int capacity) {
        Map<Long, V> resized = new HashMap<>(Math.max(capacity, map.size()) * 4 / 3 + 1);
        resized.putAll(map);
        map = resized;
    }

    public void clear() {
        map.clear();
    }
}
