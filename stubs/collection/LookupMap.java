// Stand-in for androidx.collection.ArrayMap under the name collection.LookupMap: the real class and members.
package collection;

public class LookupMap<K, V> extends ArrayMap<K, V> {
    public LookupMap() {
        super();
    }

    public LookupMap(int capacity) {
        super(capacity);
    }
}
