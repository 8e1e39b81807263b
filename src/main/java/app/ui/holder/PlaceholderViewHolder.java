/*
 * Declares placeholder view type 0 and a holder that is built with a null argument.
 */
package app.ui.holder;

import androidx.recyclerview.widget.d2_2;

public final class PlaceholderViewHolder extends d2_2 {

    public static final int VIEW_TYPE_PLACEHOLDER = 0;

    protected PlaceholderViewHolder() {
        super(null);
    }
}
