package app.ui.listitem;

import androidx.recyclerview.widget.d2_2;

/**
 * Hands null to the superclass constructor and adds only the EMPTY_TYPE constant.
 */
public final class EmptyStateAdapter extends d2_2 {

    /**
     * View type 0 for the empty-state row.
     */
    public static final int EMPTY_TYPE = 0;

    /**
     * The superclass always receives null here.
     */
    protected EmptyStateAdapter() {
        super(null);
    }

    /** A row over the inflated item view (the moderator list's exhibitor row). */
    public EmptyStateAdapter(android.view.View itemView) {
        super(itemView);
    }
}
