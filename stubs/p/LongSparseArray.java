// Stand-in for androidx.collection.LongSparseArray under the name p.LongSparseArray: the real class and members (a collection.LongSparseMap, so the DAOs' fill methods take either name).
package p;

public class LongSparseArray<E> extends collection.LongSparseMap<E> {
    public LongSparseArray() {
        super();
    }

    public LongSparseArray(int initialCapacity) {
        super(initialCapacity);
    }
}
