package socialmedia.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder; binding reads views from itemView.
 */
public final class SocialMediaNewsViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultPosition = 0;

    protected SocialMediaNewsViewHolder(View view) {
        super(view);
    }
}
