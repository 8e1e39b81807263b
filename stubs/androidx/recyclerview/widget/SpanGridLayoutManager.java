// Stand-in for RecyclerView's GridLayoutManager as the shrunk library has it: a span-count-only constructor, and f() for canScrollVertically (a subclass may override either).
package androidx.recyclerview.widget;

public class SpanGridLayoutManager extends GridLayoutManager {

    /** A vertical grid of this many columns; the context is not needed. */
    public SpanGridLayoutManager(int spanCount) {
        super(null, spanCount);
    }

    /** canScrollVertically under its short name. */
    public boolean f() {
        return super.canScrollVertically();
    }

    @Override
    public boolean canScrollVertically() {
        return f();
    }
}
