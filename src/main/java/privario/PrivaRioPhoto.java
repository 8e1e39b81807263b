/*
 * Immutable record of one photo: its id, owner user id, component id, creation timestamp, like
 * count, image attachment, and liked and reported flags. equals and hashCode cover all eight
 * fields, so two instances match only when every value matches, and toString prints them all in
 * declaration order.
 */
package privario;

import app.db.core.AttachmentDB;
import common.StringCommon;
import kotlin.jvm.internal.Intrinsics;

public final class PrivaRioPhoto {
    public final int photoId;
    public final String userId;
    public final int componentId;
    public final long createdAtTimestamp;
    public final int likesCounter;
    public final AttachmentDB imageAttachment;
    public final boolean isLiked;
    public final boolean isReported;

    public PrivaRioPhoto(final int photoId, final String userId, final int componentId, final long createdAtTimestamp, final int likesCounter, final AttachmentDB imageAttachment, final boolean isLiked, final boolean isReported) {
        // userId and imageAttachment are rejected when null; the other fields are primitives, so
        // the object never holds a null reference.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(imageAttachment, "imageAttachment");
        this.photoId = photoId;
        this.userId = userId;
        this.componentId = componentId;
        this.createdAtTimestamp = createdAtTimestamp;
        this.likesCounter = likesCounter;
        this.imageAttachment = imageAttachment;
        this.isLiked = isLiked;
        this.isReported = isReported;
    }

    @Override
    public final boolean equals(final Object other) {
        // Fields are compared in declaration order and the first mismatch returns false; the two
        // reference fields go through Intrinsics.areEqual and the primitives through ==.
        if (this == other) return true;
        if (!(other instanceof PrivaRioPhoto)) return false;
        final PrivaRioPhoto otherDB = (PrivaRioPhoto) other;
        final int id = otherDB.photoId;
        if (this.photoId != id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, otherDB.userId)) {
            return false;
        }
        final int componentId = otherDB.componentId;
        if (this.componentId != componentId) {
            return false;
        }
        if (this.createdAtTimestamp != otherDB.createdAtTimestamp) {
            return false;
        }
        final int likesCounter = otherDB.likesCounter;
        if (this.likesCounter != likesCounter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageAttachment, otherDB.imageAttachment)) {
            return false;
        }
        final boolean isLiked = otherDB.isLiked;
        if (this.isLiked != isLiked) {
            return false;
        }
        final boolean isReported = otherDB.isReported;
        return this.isReported == isReported;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, in the same order that equals checks
        // them, so equal photos give equal hashes.
        int result = this.photoId;
        result = StringCommon.hashString(this.userId, result * 31, 31) + this.componentId;
        result *= 31;
        final long timestamp = this.createdAtTimestamp;
        // The long timestamp is folded to an int by xor of its high and low halves: for 4294967301
        // the halves are 1 and 5, giving 4.
        result = ((int) (timestamp ^ (timestamp >>> 32)) + result) * 31 + this.likesCounter;
        result *= 31;
        result = (result + this.imageAttachment.hashCode()) * 31;
        // Each flag contributes 1 when true and 0 when false; the variable named isLikedCode is
        // reused for isReported.
        int isLikedCode = this.isLiked ? 1 : 0;
        result = (result + isLikedCode) * 31;
        isLikedCode = this.isReported ? 1 : 0;
        return result + isLikedCode;
    }

    @Override
    public final String toString() {
        // The text prefix says PrivaRioPhotoDB while the field is labelled id. Anything that
        // parses this output sees those names, not the class or field names.
        final StringBuilder sb = new StringBuilder("PrivaRioPhotoDB(id=");
        sb.append(this.photoId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", createdAtTimestamp=");
        sb.append(this.createdAtTimestamp);
        sb.append(", likesCounter=");
        sb.append(this.likesCounter);
        sb.append(", imageAttachment=");
        sb.append(this.imageAttachment);
        sb.append(", isLiked=");
        sb.append(this.isLiked);
        sb.append(", isReported=");
        return StringCommon.closeToString(sb, this.isReported, ')');
    }

}
