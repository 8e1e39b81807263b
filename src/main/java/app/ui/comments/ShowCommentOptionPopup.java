/*
 * State asking the view to show the options popup for a post. It carries the post id, the user,
 * and whether that user owns the post, and equality compares all three fields.
 */
package app.ui.comments;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCommentOptionPopup extends DiscussionState {

    public final int postId;
    public final UserDomainModel user;
    public final boolean isPostOwner;

    /**
     * The user must be non-null; the check throws otherwise, and hashCode relies on that.
     */
    public ShowCommentOptionPopup(int postId, UserDomainModel user, boolean isPostOwner) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.postId = postId;
        this.user = user;
        this.isPostOwner = isPostOwner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCommentOptionPopup)) {
            return false;
        }
        ShowCommentOptionPopup showCommentOptionPopup = (ShowCommentOptionPopup) obj;
        if (this.postId != showCommentOptionPopup.postId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, showCommentOptionPopup.user)) {
            return false;
        }
        if (this.isPostOwner != showCommentOptionPopup.isPostOwner) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.postId;
        result = 31 * result + this.user.hashCode();
        // Example: postId 2, user hash 10 and owner true give (31 * 2 + 10) * 31 + 1 = 72 * 31 + 1
        // = 2233.
        result = 31 * result + (this.isPostOwner ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShowCommentOptionPopup(postId=" + this.postId + ", user=" + this.user + ", isPostOwner=" + this.isPostOwner + ")";
    }
}
