package app.exhibitor.details;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * Row holder for one attachment, holding only the inflated item view.
 */
public final class AttachmentViewHolder extends d2_2 {

    public static final int viewType = 0;

    protected AttachmentViewHolder(View view) {
        super(view);
    }
}
