package ui.taxi;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * Holds one inflated taxi order row. The no-argument form passes no view.
 */
public final class ZallaVikPlaceholderViewHolder extends d2_2 {
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    protected ZallaVikPlaceholderViewHolder() {
        super(null);
    }

    ZallaVikPlaceholderViewHolder(View view) {
        super(view);
    }
}
