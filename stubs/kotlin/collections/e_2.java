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

    /** firstOrNull: the first element, or null for an empty list. */
    public static Object m0(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults of the masked arguments (limit -1, truncated "..."). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String q0(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString((Iterable) iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** toSet: the elements as a read-only set, in their order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.Set S0(Iterable<?> iterable) {
        return CollectionsKt.toSet((Iterable) iterable);
    }

    /** plus: a new list of the first elements followed by the second ones. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.ArrayList z0(Iterable<?> first, Iterable<?> second) {
        java.util.ArrayList result = new java.util.ArrayList();
        CollectionsKt.addAll(result, (Iterable) first);
        CollectionsKt.addAll(result, (Iterable) second);
        return result;
    }

    /** plus: the same as z0 (the other overload's short name). */
    public static java.util.ArrayList B0(Iterable<?> first, Iterable<?> second) {
        return z0(first, second);
    }

    /** plus(element): a new list of the elements followed by the element. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.ArrayList C0(java.util.Collection<?> collection, Object element) {
        java.util.ArrayList result = new java.util.ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** random(random): an element picked by the random source; throws NoSuchElementException for an empty collection. */
    public static Object D0(java.util.Collection<?> collection, kotlin.random.Random random) {
        return CollectionsKt.random(collection, random);
    }

    /** first: the first element in iteration order; throws NoSuchElementException when there is none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object j0(Iterable<?> iterable) {
        return CollectionsKt.first((Iterable) iterable);
    }
}
