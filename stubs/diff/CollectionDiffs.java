// Stand-in under the name diff.CollectionDiffs for Kotlin's Iterable.minus(Iterable) (kotlin.collections.CollectionsKt.minus), returning an ArrayList.
package diff;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CollectionDiffs {

    protected CollectionDiffs() {
    }

    /** The elements of first that second doesn't hold, in first's order (duplicates kept). */
    public static <T> ArrayList<T> difference(Iterable<? extends T> first, Iterable<?> second) {
        Set<Object> remove = new HashSet<>();
        for (Object element : second) {
            remove.add(element);
        }
        ArrayList<T> result = new ArrayList<>();
        for (T element : first) {
            if (!remove.contains(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Kotlin's subtract gives a Set, so duplicates drop out; this stub's subtract gives the same
     * ArrayList as difference, with duplicates of first kept.
     */
    public static <T> ArrayList<T> subtract(Iterable<? extends T> first, Iterable<?> second) {
        return difference(first, second);
    }

    public static <T> ArrayList<T> minus(Iterable<? extends T> first, Iterable<?> second) {
        return difference(first, second);
    }

    public static <T> ArrayList<T> subtractIds(Iterable<? extends T> first, Iterable<?> second) {
        return difference(first, second);
    }

    public static <T> ArrayList<T> subtractStringIds(Iterable<? extends T> first, Iterable<?> second) {
        return difference(first, second);
    }

    public static <T> ArrayList<T> differenceInts(Iterable<? extends T> first, Iterable<?> second) {
        return difference(first, second);
    }

    public static <T> ArrayList<T> differenceStrings(Iterable<? extends T> first, Iterable<?> second) {
        return difference(first, second);
    }
}
