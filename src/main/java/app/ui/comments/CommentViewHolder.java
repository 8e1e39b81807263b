/*
 * RecyclerView view holder that looks up a comment row's child views once. It keeps references to
 * the avatar, the expandable content text, the filled and unfilled like icons, the likes counter
 * and the more-options button.
 */
package app.ui.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.kongresmeblarstwa.R;

public final class CommentViewHolder extends RecyclerView.ViewHolder {

    public final PersonView avatarView;
    public final ReadMoreTextView contentTextView;
    public final ImageView likeFilledButton;
    public final ImageView likeUnfilledButton;
    public final TextView likesCounterTextView;
    public final ImageView moreButton;

    /**
     * findViewById returns null for an id missing from the row layout, so a plain lookup field
     * would end up null. The avatar lookups below cast and dereference their result at once, so a
     * missing avatar id throws instead.
     */
    public CommentViewHolder(View view) {
        super(view);
        view.findViewById(R.id.vh_horizontal_divider);
        // Avatar container; PersonView also exposes its inner views through findCachedViewById,
        // which is used just below.
        this.avatarView = view.findViewById(R.id.vh_avatar_layout);
        // The avatar image and placeholder text are fetched through PersonView's cached lookup
        // into locals; neither is assigned to a field.
        ImageView avatarImageView = (ImageView) ((PersonView) view.findViewById(R.id.vh_avatar_layout))
                .findCachedViewById(R.id.avatar_image_view);
        TextView avatarPlaceholderTextView = (TextView) ((PersonView) view.findViewById(R.id.vh_avatar_layout))
                .findCachedViewById(R.id.avatar_placeholder_text_view);
        this.contentTextView = view.findViewById(R.id.vh_content_text_view);
        // Both like icons are held as separate fields, so the binding code can show or hide either
        // one for a given row.
        this.likeFilledButton = view.findViewById(R.id.vh_like_filled_button);
        this.likeUnfilledButton = view.findViewById(R.id.vh_like_unfilled_button);
        this.likesCounterTextView = view.findViewById(R.id.vh_likes_counter_text_view);
        this.moreButton = view.findViewById(R.id.vh_3_dots_button);
    }
}
