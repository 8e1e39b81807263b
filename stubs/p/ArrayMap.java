// Stand-in for androidx.collection.ArrayMap under the name p.ArrayMap: a p.b_2 (the real class with its short names).
package p;

public class ArrayMap<K, V> extends b_2<K, V> {
    public ArrayMap() {
        super();
    }
}
