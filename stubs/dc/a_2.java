// Stand-in for AndroidX's DiffUtil under its short name dc.a_2: a(callback) is DiffUtil.calculateDiff (a result whose b(adapter) is dispatchUpdatesTo).
package dc;

public final class a_2 {

    private a_2() {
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
