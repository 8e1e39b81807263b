/*
 * Looks up every widget a thread row needs once, at construction, and keeps each in a final field.
 * Code that fills a row with a thread then reads these fields instead of searching the view tree
 * on every bind. Widgets of the row itself are found by their row-level ids. The last comment's
 * avatar, date and author name are fetched through the embedded CommentItemView using that view's
 * own ids.
 */
package app.bralavo.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.quaderel.app.ui.widget.feed.CommentItemView;
import com.quaderel.app.ui.widget.person.AvatarView;
import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.kongresmeblarstwa.R;

public final class FeedThreadViewHolder extends d2_2 {
	public final View dividerView;
	public final PersonView avatarView;
	public final ReadMoreTextView contentTextView;
	public final ImageView attachmentImageView;
	public final ImageView likeFilledButton;
	public final ImageView likeUnfilledButton;
	public final ImageView commentButton;
	public final TextView commentsCounterTextView;
	public final TextView likesCounterTextView;
	public final ImageView moreButton;
	public final CommentItemView lastCommentItemView;
	public final AvatarView lastCommentAvatarView;
	public final TextView lastCommentDateTextView;
	public final TextView lastCommentUserNameTextView;

	public FeedThreadViewHolder(final View view) {
		super(view);
		// The view passed in must contain every vh_ id used below; findViewById returns null for
		// an id it cannot find, and each cast assumes the id names a widget of that type.
		this.dividerView = view.findViewById(R.id.vh_horizontal_divider);
		this.avatarView = (PersonView) view.findViewById(R.id.vh_avatar_layout);
		this.contentTextView = (ReadMoreTextView) view.findViewById(R.id.vh_content_text_view);
		this.attachmentImageView = (ImageView) view.findViewById(R.id.vh_attachment_image_view);
		this.likeFilledButton = (ImageView) view.findViewById(R.id.vh_like_filled_button);
		this.likeUnfilledButton = (ImageView) view.findViewById(R.id.vh_like_unfilled_button);
		this.commentButton = (ImageView) view.findViewById(R.id.vh_comment_button);
		this.commentsCounterTextView = (TextView) view.findViewById(R.id.vh_comments_counter_text_view);
		this.likesCounterTextView = (TextView) view.findViewById(R.id.vh_likes_counter_text_view);
		this.moreButton = (ImageView) view.findViewById(R.id.vh_3_dots_button);
		this.lastCommentItemView = (CommentItemView) view.findViewById(R.id.vh_last_comment_item_view);
		// Each lookup below first finds the last-comment item view again and then asks it for a
		// child by a comment_ id. These fields therefore depend on CommentItemView's own layout,
		// not the row's.
		this.lastCommentAvatarView = (AvatarView) ((CommentItemView) view.findViewById(R.id.vh_last_comment_item_view)).findCachedViewById(R.id.comment_avatar_view);
		final TextView lastCommentContentTextView = (TextView) ((CommentItemView) view.findViewById(R.id.vh_last_comment_item_view)).findCachedViewById(R.id.comment_content_text_view);
		this.lastCommentDateTextView = (TextView) ((CommentItemView) view.findViewById(R.id.vh_last_comment_item_view)).findCachedViewById(R.id.comment_date_text_view);
		this.lastCommentUserNameTextView = (TextView) ((CommentItemView) view.findViewById(R.id.vh_last_comment_item_view)).findCachedViewById(R.id.comment_user_name_text_view);
	}
}
