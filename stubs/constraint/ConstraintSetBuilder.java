// ConstraintLayout's ConstraintSet under the name constraint.ConstraintSetBuilder: connect(viewId, anchor) is clear(viewId, anchor), which drops that side's constraint.
package constraint;

import androidx.constraintlayout.widget.ConstraintSet;

public class ConstraintSetBuilder extends ConstraintSet {

    /** clear(viewId, anchor): removes the view's constraint on that side (3 top, 6 start, 7 end). */
    public void connect(int viewId, int anchor) {
        clear(viewId, anchor);
    }
}
