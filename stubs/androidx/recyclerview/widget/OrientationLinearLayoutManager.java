// Stand-in for RecyclerView's LinearLayoutManager as the shrunk library has it: an orientation-only constructor, and f() for canScrollVertically (a subclass may override either).
package androidx.recyclerview.widget;

public class OrientationLinearLayoutManager extends LinearLayoutManager {

    /** A list laid out in this orientation (RecyclerView.HORIZONTAL 0 or VERTICAL 1), not reversed; the context is not needed. */
    public OrientationLinearLayoutManager(int orientation) {
        super(null, orientation, false);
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
