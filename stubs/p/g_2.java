// Stand-in for the key set view of androidx.collection.ArrayMap under its short name p.g_2.
package p;

import androidx.collection.ArrayMap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class g_2<K> extends AbstractSet<K> {
    private final ArrayMap<K, ?> map;

    public g_2(ArrayMap<K, ?> map) {
        this.map = map;
    }

    @Override
    public Iterator<K> iterator() {
        return new Iterator<K>() {
            private int next;
            private boolean canRemove;

            @Override
            public boolean hasNext() {
                // Reads the map's size afresh on each call, unlike the androidx key set iterator,
                // which fixes the size when it is made and only lowers it for its own removals.
                return next < map.size();
            }

            @Override
            public K next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                canRemove = true;
                return map.keyAt(next++);
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                canRemove = false;
                map.removeAt(--next);
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        if (map.containsKey(o)) {
            map.remove(o);
            return true;
        }
        return false;
    }
}
