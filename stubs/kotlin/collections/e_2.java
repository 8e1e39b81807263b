// Kotlin's kotlin.collections.CollectionsKt under its short name kotlin.collections.e_2: the members the code calls, handing on to the standard library.
package kotlin.collections;

import java.util.List;

public final class e_2 {
    private e_2() {
    }

    /** The first element; throws NoSuchElementException for an empty list. */
    public static Object k0(List<?> list) {
        return CollectionsKt.first(list);
    }
}
