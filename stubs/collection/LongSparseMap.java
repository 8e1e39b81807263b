// Stand-in for androidx.collection.LongSparseArray under the name collection.LongSparseMap: the real class and members.
package collection;

public class LongSparseMap<E> extends androidx.collection.LongSparseArray<E> {
    public LongSparseMap() {
        super();
    }

    public LongSparseMap(int initialCapacity) {
        super(initialCapacity);
    }
}
