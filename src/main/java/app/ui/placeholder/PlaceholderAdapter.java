package app.ui.placeholder;

import androidx.recyclerview.widget.d2_2;

/**
 * Adapter with no behaviour of its own; it passes null to its superclass.
 */
public final class PlaceholderAdapter extends d2_2 {
    public static final int defaultValue = 0;

    protected PlaceholderAdapter() {
        super(null);
    }

    /** A row holding this view (the interactive map's location rows). */
    public PlaceholderAdapter(android.view.View itemView) {
        super(itemView);
    }
}
