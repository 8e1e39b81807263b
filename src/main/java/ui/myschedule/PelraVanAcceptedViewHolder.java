/*
 * View holder created with a null view and exposing a DEFAULT_TYPE of 0.
 */
package ui.myschedule;

import androidx.recyclerview.widget.d2_2;

public final class PelraVanAcceptedViewHolder extends d2_2 {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    protected PelraVanAcceptedViewHolder() {
        super(null);
    }
}
