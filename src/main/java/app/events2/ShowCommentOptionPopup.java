/*
 * Action that asks for a comment's option popup. It carries the comment id, the user and whether
 * the viewer owns the comment. Equality and hashing compare all three fields, and the owner flag
 * decides getCanEdit.
 */
package app.events2;

import com.quaderel.domain.user.UserDomainModel;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCommentOptionPopup extends BralaVoAction {
    public final int commentId;
    public final boolean isCommentOwner;
    public final UserDomainModel user;

    public ShowCommentOptionPopup(int commentId, UserDomainModel userDomainModel, boolean isCommentOwner) {
        // Only the user is null-checked, because the other two parameters are primitives. The
        // check lets hashCode dereference user safely.
        Intrinsics.checkNotNullParameter(userDomainModel, "user");
        this.commentId = commentId;
        this.user = userDomainModel;
        this.isCommentOwner = isCommentOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCommentOptionPopup)) {
            return false;
        }
        ShowCommentOptionPopup showCommentOptionPopup = (ShowCommentOptionPopup) obj;
        // The cheap int comparison runs first, so a mismatch on id skips the user comparison.
        if (this.commentId != showCommentOptionPopup.commentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, showCommentOptionPopup.user)) {
            return false;
        }
        if (this.isCommentOwner != showCommentOptionPopup.isCommentOwner) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is ((commentId * 31) + userHash) * 31 + ownerBit. For example, with id 5,
        // user hash h and an owner viewer, this gives (155 + h) * 31 + 1.
        return (this.isCommentOwner ? 1 : 0) + ((this.user.hashCode() + (Integer.hashCode(this.commentId) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShowCommentOptionPopup(commentId=");
        builder.append(this.commentId);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", isCommentOwner=");
        return HashUtils.finish(builder, this.isCommentOwner, ')');
    }

    /** Whether the viewer may edit and delete it (they wrote it). */
    public final boolean getCanEdit() {
        return isCommentOwner;
    }
}
