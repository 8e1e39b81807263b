// Stand-in under the name collections.CollectionDiffs for the sync code's list difference (stored ids minus incoming ids), which the shrinker gave several names: kept elements, in the stored order.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CollectionDiffs {

    private CollectionDiffs() {
    }

    /**
     * The elements of stored that incoming does not hold, in stored order; for example stored
     * [1, 2, 3] against incoming [2, 3, 4] gives [1]. Duplicates in stored are kept.
     */
    public static <T> ArrayList<T> difference(List<? extends T> stored, Collection<?> incoming) {
        Set<Object> incomingSet = new HashSet<>(incoming);
        ArrayList<T> result = new ArrayList<>();
        for (T element : stored) {
            if (!incomingSet.contains(element)) {
                result.add(element);
            }
        }
        return result;
    }

    public static <T> ArrayList<T> diff(List<? extends T> stored, Collection<?> incoming) {
        return difference(stored, incoming);
    }

    public static <T> ArrayList<T> f(List<? extends T> stored, Collection<?> incoming) {
        return difference(stored, incoming);
    }

    public static <T> ArrayList<T> subtract(List<? extends T> stored, Collection<?> incoming) {
        return difference(stored, incoming);
    }

    public static ArrayList<Integer> subtractIds(List<Integer> stored, Collection<?> incoming) {
        return difference(stored, incoming);
    }

    public static ArrayList<Integer> differenceInts(List<Integer> stored, Collection<?> incoming) {
        return difference(stored, incoming);
    }

    public static ArrayList<String> subtractStringIds(List<String> stored, Collection<?> incoming) {
        return difference(stored, incoming);
    }

    public static ArrayList<String> differenceStrings(List<String> stored, Collection<?> incoming) {
        return difference(stored, incoming);
    }
}
