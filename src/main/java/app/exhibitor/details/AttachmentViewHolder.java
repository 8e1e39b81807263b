package app.exhibitor.details;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * Row holder for one attachment, holding only the inflated item view.
 */
public final class AttachmentViewHolder extends d2_2 {
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;


    public static final int viewType = 0;

    protected AttachmentViewHolder(View view) {
        super(view);
    }
}
