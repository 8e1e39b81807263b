// Stand-in for androidx.collection.LruCache under its short name p.e_2 (the app's 15 MiB cache).
package p;

import androidx.collection.LruCache;

public class e_2<K, V> extends LruCache<K, V> {
    public e_2(int maxSize) {
        super(maxSize);
    }
}
