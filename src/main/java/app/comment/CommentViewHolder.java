/*
 * Holds the views of one comment row: the CommentItemView found by id in the row view, and the
 * content text view found through that item view's cached lookup.
 */
package app.comment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.widget.feed.CommentItemView;
import com.quaderel.kongresmeblarstwa.R;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final CommentItemView commentItemView;
    public final TextView contentTextView;

    public CommentViewHolder(View view) {
        super(view);
        this.commentItemView = (CommentItemView) view.findViewById(R.id.comment_item_view);
        // If the row has no comment_item_view, the item view is null and this lookup fails.
        this.contentTextView = (TextView) this.commentItemView.findCachedViewById(R.id.comment_content_text_view);
        // Looked up here but not kept by the holder.
        TextView resendButton = (TextView) this.commentItemView.findCachedViewById(R.id.resend_button);
        TextView commentButton = (TextView) this.commentItemView.findCachedViewById(R.id.comment_button);
    }
}
