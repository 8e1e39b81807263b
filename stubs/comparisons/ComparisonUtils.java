// Kotlin's kotlin.comparisons.compareBy(vararg selectors) under the name comparisons.ComparisonUtils.
package comparisons;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ComparisonUtils {

    private ComparisonUtils() {
    }

    /** Compares by the first selector, ties broken by the next ones (nulls first). */
    @SafeVarargs
    public static <T> Comparator<T> compareBy(Function1<? super T, ? extends Comparable<?>>... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
