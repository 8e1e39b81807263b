// ConstraintLayout's ConstraintSet under its short name v.n_2: d clones a layout's constraints, i(id) is a view's constraint (its layout d, height c), c clears a side, e connects one with a margin, a applies them.
package v;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.LinkedHashMap;
import java.util.Map;

public class n_2 extends ConstraintSet {
    /** Not set: the view keeps the height it was cloned with. */
    public static final int UNCHANGED = Integer.MIN_VALUE;

    /** A view's layout constraints: c is its height (a size in pixels, or ConstraintSet's MATCH_CONSTRAINT / WRAP_CONTENT). */
    public static final class Layout {
        public int c = UNCHANGED;
    }

    /** A view's constraint: d its layout part. */
    public static final class Constraint {
        public final Layout d = new Layout();
    }

    private final Map<Integer, Constraint> constraints = new LinkedHashMap<>();

    /** clone(layout): takes the layout's current constraints. */
    public void d(ConstraintLayout layout) {
        clone(layout);
    }

    /** The constraint of the view with this id; what is written to it is applied by a. */
    public Constraint i(int viewId) {
        Constraint constraint = constraints.get(viewId);
        if (constraint == null) {
            constraint = new Constraint();
            constraints.put(viewId, constraint);
        }
        return constraint;
    }

    /** applyTo(layout), with the heights set through i. */
    public void a(ConstraintLayout layout) {
        for (Map.Entry<Integer, Constraint> entry : constraints.entrySet()) {
            int height = entry.getValue().d.c;
            if (height != UNCHANGED) {
                constrainHeight(entry.getKey(), height);
            }
        }
        applyTo(layout);
    }

    /** clear(viewId, side). */
    public void c(int viewId, int side) {
        clear(viewId, side);
    }

    /** connect(startId, startSide, endId, endSide, margin). */
    public void e(int startId, int startSide, int endId, int endSide, int margin) {
        connect(startId, startSide, endId, endSide, margin);
    }
}
