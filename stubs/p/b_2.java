// Stand-in for androidx.collection.ArrayMap under its short name p.b_2 (field d the size, h keyAt, j valueAt, keySet a p.g_2).
package p;

import androidx.collection.ArrayMap;

import java.util.Map;

public class b_2<K, V> extends ArrayMap<K, V> {
    /** The number of entries (mSize), kept current by every change made through this class. */
    public int d;

    public b_2() {
        super();
    }

    public b_2(int capacity) {
        super(capacity);
    }

    private <T> T sync(T result) {
        d = size();
        return result;
    }

    /** keyAt */
    public K h(int index) {
        return keyAt(index);
    }

    /** valueAt */
    public V j(int index) {
        return valueAt(index);
    }

    @Override
    public V put(K key, V value) {
        return sync(super.put(key, value));
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        super.putAll(map);
        sync(null);
    }

    @Override
    public V remove(Object key) {
        return sync(super.remove(key));
    }

    @Override
    public V removeAt(int index) {
        return sync(super.removeAt(index));
    }

    @Override
    public void clear() {
        super.clear();
        sync(null);
    }

    @Override
    public g_2<K> keySet() {
        return new g_2<>(this);
    }
}
