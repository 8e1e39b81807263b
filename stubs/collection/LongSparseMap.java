// Stand-in for androidx.collection.LongSparseArray under the name collection.LongSparseMap: the real class and members, and the short names of p.d_2 (f containsKey, h get, i isEmpty, j keyAt, k put, l size, m valueAt).
package collection;

public class LongSparseMap<E> extends androidx.collection.LongSparseArray<E> {
    public LongSparseMap() {
        super();
    }

    public LongSparseMap(int initialCapacity) {
        super(initialCapacity);
    }

    /** containsKey */
    public boolean f(long key) {
        return containsKey(key);
    }

    /** get(key, valueIfKeyNotFound) */
    public E h(long key, E valueIfKeyNotFound) {
        return get(key, valueIfKeyNotFound);
    }

    /** isEmpty */
    public boolean i() {
        return isEmpty();
    }

    /** keyAt */
    public long j(int index) {
        return keyAt(index);
    }

    /** put */
    public void k(long key, E value) {
        put(key, value);
    }

    /** size */
    public int l() {
        return size();
    }

    /** valueAt */
    public E m(int index) {
        return valueAt(index);
    }
}
