// Stand-in for androidx.collection.ArrayMap under the name collection.ArrayMap: the real class and members.
package collection;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
    public ArrayMap() {
        super();
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
