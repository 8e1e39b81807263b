// Kotlin's kotlin.collections.CollectionsKt under its short name kotlin.collections.e_2: the members the code calls, handing on to the standard library.
package kotlin.collections;

import java.util.Comparator;
import java.util.List;

public final class e_2 {
    private e_2() {
    }

    /** The first element; throws NoSuchElementException for an empty list. */
    public static Object k0(List<?> list) {
        return CollectionsKt.first(list);
    }

    /** sortedWith: a new list of the elements in the comparator's order (a stable sort). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List K0(Iterable<?> iterable, Comparator comparator) {
        return CollectionsKt.sortedWith((Iterable) iterable, comparator);
    }

    /** The last element; throws NoSuchElementException for an empty list. */
    public static Object s0(List<?> list) {
        return CollectionsKt.last(list);
    }

    /** toMutableList: a new ArrayList of the elements, in their order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.ArrayList P0(java.util.Collection<?> collection) {
        return new java.util.ArrayList(collection);
    }

    /** minWithOrNull: the first element under the comparator, or null for an empty iterable. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object D0(Iterable<?> iterable, Comparator comparator) {
        return CollectionsKt.minWithOrNull((Iterable) iterable, comparator);
    }

    /** lastOrNull: the last element, or null for an empty list. */
    public static Object t0(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
