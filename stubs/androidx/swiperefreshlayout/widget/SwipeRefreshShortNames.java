// SwipeRefreshLayout's package-private progress circle (mProgress) under the short name T that the code reads.
package androidx.swiperefreshlayout.widget;

public final class SwipeRefreshShortNames {
    private SwipeRefreshShortNames() {
    }

    /** The layout's progress circle, whose alpha the refresh animations change. */
    public static CircularProgressDrawable T(SwipeRefreshLayout layout) {
        return layout.mProgress;
    }
}
