// Stand-in for kotlin.collections.CollectionsKt.minus(Iterable, Iterable) under the short name n7.d_2.f: the first list's items that the second does not hold, in order.
package n7;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    private d_2() {
    }

    public static <T> ArrayList<T> f(Iterable<? extends T> items, Iterable<?> removed) {
        Set<Object> drop = new HashSet<>();
        for (Object item : removed) {
            drop.add(item);
        }
        ArrayList<T> kept = new ArrayList<>();
        for (T item : items) {
            if (!drop.contains(item)) {
                kept.add(item);
            }
        }
        return kept;
    }
}
