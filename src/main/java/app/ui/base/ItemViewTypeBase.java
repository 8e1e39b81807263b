/*
 * Holds a default view type of 0 and passes null to its superclass constructor.
 */
package app.ui.base;

import androidx.recyclerview.widget.d2_2;

public final class ItemViewTypeBase extends d2_2 {

    public static final int DEFAULT_VIEW_TYPE = 0;

    protected ItemViewTypeBase() {
        super(null);
    }
}
