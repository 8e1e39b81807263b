// Kotlin's compareBy (kotlin.comparisons) under the name sorting.Comparators: order by the first key, then the next (nulls first).
package sorting;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class Comparators {
    private Comparators() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> Comparator<T> compareBy(Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy((Function1[]) selectors);
    }
}
