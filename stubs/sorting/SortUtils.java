// Stand-in for kotlin.comparisons.ComparisonsKt.compareBy(vararg selectors) under the name sorting.SortUtils: a comparator by each key in turn (nulls first), handing on to the standard library.
package sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SortUtils {

    private SortUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
