// ConstraintLayout's ConstraintSet under the name constraints.LayoutConstraints: cloneFrom is clone(layout).
package constraints;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class LayoutConstraints extends ConstraintSet {

    /** Takes the layout's current constraints. */
    public void cloneFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
