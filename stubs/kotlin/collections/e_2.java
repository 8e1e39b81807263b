// Kotlin's kotlin.collections.CollectionsKt under its short name kotlin.collections.e_2: the members the code calls, handing on to the standard library.
package kotlin.collections;

public final class e_2 {
    private e_2() {
    }

    /** toMutableList: a new ArrayList of the elements, in their order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.ArrayList P0(java.util.Collection<?> collection) {
        return new java.util.ArrayList(collection);
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults of the masked arguments (limit -1, truncated "..."). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String q0(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString((Iterable) iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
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
}
