// Stand-in for androidx.collection.LongSparseArray under its short name p.d_2 (h get, k put, l size, i isEmpty, j keyAt, m valueAt).
package p;



public class d_2<E> extends p.LongSparseArray<E> {
    public d_2() {
        super();
    }

    public d_2(int initialCapacity) {
        super(initialCapacity);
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
