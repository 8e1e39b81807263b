// Stand-in for RxJava 2's ObjectHelper under its short name dc.a_2: l is verifyPositive; a(callback) is DiffUtil.calculateDiff (a result whose b(adapter) is dispatchUpdatesTo).
package dc;

import io.reactivex.internal.functions.ObjectHelper;

public final class a_2 {

    private a_2() {
    }

    /** verifyPositive(value, paramName): the value, or IllegalArgumentException when it is not positive. */
    public static int l(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }

    /** DiffUtil.calculateDiff(callback) under its short name; b(adapter) on the result is dispatchUpdatesTo. */
    public static Diff a(androidx.recyclerview.widget.DiffUtil.Callback callback) {
        return new Diff(androidx.recyclerview.widget.DiffUtil.calculateDiff(callback));
    }

    /** A calculated diff, with dispatchUpdatesTo under its short name b. */
    public static final class Diff {
        public final androidx.recyclerview.widget.DiffUtil.DiffResult result;

        Diff(androidx.recyclerview.widget.DiffUtil.DiffResult result) {
            this.result = result;
        }

        /** dispatchUpdatesTo(adapter): the adapter is told only the rows that changed. */
        public void b(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter) {
            result.dispatchUpdatesTo(adapter);
        }
    }
}
