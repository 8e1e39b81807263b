// Kotlin's kotlin.collections.ArraysKt under its short name kotlin.collections.d_2: the members the code calls, handing on to the standard library.
package kotlin.collections;

import java.util.List;

public final class d_2 {
    private d_2() {
    }

    /** toList: the array's elements as a new list, in order. */
    public static <T> List<T> m0(T[] array) {
        return ArraysKt.toList(array);
    }
}
