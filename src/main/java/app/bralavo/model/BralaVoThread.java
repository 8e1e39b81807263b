/*
 * Immutable record of a thread. It holds its own id, channel id and author id, an optional
 * last-comment id, message text, highlight, sticky and liked flags, like and comment counters,
 * creation and update times, a uuid and an optional image attachment. equals checks all fourteen
 * fields, and hashCode folds the same fourteen in the same order with multiplier 31. lastCommentId
 * and imageAttachment may be null: Intrinsics.areEqual treats two nulls as equal and hashCode maps
 * null to 0, so the two methods stay consistent. toString renders every field.
 */
package app.bralavo.model;

import app.db.core.AttachmentDB;
import kotlin.jvm.internal.Intrinsics;

public final class BralaVoThread {

    /**
     * The constructor stores each argument unchanged. lastCommentId is a boxed Integer and may be
     * null.
     */
    public BralaVoThread(
            int id,
            int channelId,
            String userId,
            Integer lastCommentId,
            String message,
            boolean isHighlighted,
            boolean isSticky,
            int likesCounter,
            boolean isLiked,
            int commentsCounter,
            long createdAt,
            long updatedAt,
            String uuid,
            AttachmentDB imageAttachment)
    {
        this.id = id;
        this.channelId = channelId;
        this.userId = userId;
        this.lastCommentId = lastCommentId;
        this.message = message;
        this.isHighlighted = isHighlighted;
        this.isSticky = isSticky;
        this.likesCounter = likesCounter;
        this.isLiked = isLiked;
        this.commentsCounter = commentsCounter;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.uuid = uuid;
        this.imageAttachment = imageAttachment;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof BralaVoThread)) return false;

        BralaVoThread other = (BralaVoThread) o;

        if (this.id != other.id) {
            return false;
        } else if (this.channelId != other.channelId) {
            return false;
        } else if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lastCommentId, other.lastCommentId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        } else if (this.isHighlighted != other.isHighlighted) {
            return false;
        } else if (this.isSticky != other.isSticky) {
            return false;
        } else if (this.likesCounter != other.likesCounter) {
            return false;
        } else if (this.isLiked != other.isLiked) {
            return false;
        } else if (this.commentsCounter != other.commentsCounter) {
            return false;
        } else if (this.createdAt != other.createdAt) {
            return false;
        } else if (this.updatedAt != other.updatedAt) {
            return false;
        } else if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
            return false;
        }

        return Intrinsics.areEqual(this.imageAttachment, other.imageAttachment);
    }

    @Override
    public int hashCode() {

        int result = id;

        result = (result * 31) + channelId;
        result = (result * 31) + userId.hashCode();
        // A null lastCommentId contributes 0. An id of 0 also contributes 0, because
        // Integer.hashCode returns the value itself, so only equals tells those two threads apart.
        result = (result * 31) + (lastCommentId != null ? lastCommentId.hashCode() : 0);
        result = (result * 31) + message.hashCode();
        result = (result * 31) + (isHighlighted ? 1 : 0);
        result = (result * 31) + (isSticky ? 1 : 0);
        result = (result * 31) + likesCounter;
        result = (result * 31) + (isLiked ? 1 : 0);
        result = (result * 31) + commentsCounter;
        // Uses the same long-to-int fold as Long.hashCode, XORing the upper and lower 32 bits. For
        // example, 0x0000000500000003 gives 5 ^ 3 = 6.
        result = (result * 31) + (int) (createdAt ^ (createdAt >>> 32));
        result = (result * 31) + (int) (updatedAt ^ (updatedAt >>> 32));
        result = (result * 31) + uuid.hashCode();

        // A null attachment contributes 0; otherwise AttachmentDB's own hashCode is used. That
        // hashCode has to agree with the areEqual check in equals.
        result = (result * 31) + (imageAttachment != null ? imageAttachment.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        StringBuilder result = new StringBuilder();

        result.append("BralaVoThreadDB(")
                .append("id=")
                .append(id)
                .append(", channelId=")
                .append(channelId)
                .append(", userId=")
                .append(userId)
                .append(", lastCommentId=")
                .append(lastCommentId)
                .append(", message=")
                .append(message)
                .append(", isHighlighted=")
                .append(isHighlighted)
                .append(", isSticky=")
                .append(isSticky)
                .append(", likesCounter=")
                .append(likesCounter)
                .append(", isLiked=")
                .append(isLiked)
                .append(", commentsCounter=")
                .append(commentsCounter)
                .append(", createdAt=")
                .append(createdAt)
                .append(", updatedAt=")
                .append(updatedAt)
                .append(", uuid=")
                .append(uuid)
                .append(", imageAttachment=")
                .append(imageAttachment)
                .append(')');

        return result.toString();
    }

    public final int id;

    public final int channelId;

    public final String userId;

    public final Integer lastCommentId;

    public final String message;

    public final boolean isHighlighted;

    public final boolean isSticky;

    public final int likesCounter;

    public final boolean isLiked;

    public final int commentsCounter;

    public final long createdAt;

    public final long updatedAt;

    public final String uuid;

    public final AttachmentDB imageAttachment;

}
