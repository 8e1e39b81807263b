package socialmedia.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder; binding reads views from itemView.
 */
public final class SocialMediaNewsViewHolder extends RecyclerView.ViewHolder {
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;

    public static final int defaultPosition = 0;

    protected SocialMediaNewsViewHolder(View view) {
        super(view);
    }
}
