/*
 * Value type holding a list of shape items and two scale factors, with equals, hashCode and
 * toString built from all three fields.
 */
package interactivemap3;

import java.util.ArrayList;
import java.util.List;

import qr.b_2;

public final class InteractiveMapInitializationResult {
    public final float currentScaleFactor;
    public final List<rc.ShapeItem> initializedFigures;
    public final float initialScaleFactor;

    /**
     * The list is stored as passed, with no copy, so later changes by the caller show up in this
     * result.
     */
    public InteractiveMapInitializationResult(ArrayList list, float initialScaleFactor, float currentScaleFactor) {
        this.initializedFigures = list;
        this.initialScaleFactor = initialScaleFactor;
        this.currentScaleFactor = currentScaleFactor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractiveMapInitializationResult)) {
            return false;
        }
        InteractiveMapInitializationResult self = (InteractiveMapInitializationResult) obj;
        if (!b_2.b(this.initializedFigures, self.initializedFigures)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f apart from -0.0f.
        if (Float.compare(this.initialScaleFactor, self.initialScaleFactor) != 0) {
            return false;
        }
        return Float.compare(this.currentScaleFactor, self.currentScaleFactor) == 0;
    }

    public final String toString() {
        StringBuilder s = new StringBuilder("InteractiveMapInitializationResult(initializedFigures="); s.append(this.initializedFigures);
        s.append(", initialScaleFactor=");
        s.append(this.initialScaleFactor);
        s.append(", currentScaleFactor=");
        s.append(this.currentScaleFactor);
        s.append(')');
        return s.toString();
    }

    public final int hashCode() {
        // Computes (listHash * 31 + bits(initial)) * 31 + bits(current), matching equals because
        // floatToIntBits agrees with Float.compare; list hash 1 with both bit patterns 0 gives
        // 961.
        return Float.floatToIntBits(this.currentScaleFactor) + ((Float.floatToIntBits(this.initialScaleFactor) + (this.initializedFigures.hashCode() * 31)) * 31);
    }
}
