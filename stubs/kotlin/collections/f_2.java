// Kotlin's kotlin.collections.MapsKt under its short name kotlin.collections.f_2: the members the code calls, handing on to the standard library.
package kotlin.collections;

public final class f_2 {
    private f_2() {
    }

    /** toMutableMap: a new LinkedHashMap with the map's entries, in its order. */
    public static java.util.LinkedHashMap b0(java.util.Map<?, ?> map) {
        return new java.util.LinkedHashMap<>(map);
    }
}
