// Kotlin's kotlin.collections.MapsKt under its short name kotlin.collections.f_2: the members the code calls, handing on to the standard library.
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

public final class f_2 {
    private f_2() {
    }

    /** mapOf(pairs): a read-only map in the pairs' order; a repeated key keeps its last value. */
    @SafeVarargs
    public static <K, V> Map<K, V> X(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** getValue(map, key): throws NoSuchElementException when the key is missing. */
    public static <K, V> V V(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    /** emptyMap(). */
    public static <K, V> Map<K, V> U() {
        return MapsKt.emptyMap();
    }

    /** toMutableMap: a new LinkedHashMap with the map's entries, in its order. */
    public static java.util.LinkedHashMap b0(java.util.Map<?, ?> map) {
        return new java.util.LinkedHashMap<>(map);
    }
}
