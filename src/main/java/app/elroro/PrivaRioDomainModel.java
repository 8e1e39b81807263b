/*
 * Immutable record of one item with an id, creation timestamp, like count, liked and reported
 * flags, an image attachment and a user. equals compares the five primitive fields first and then
 * the attachment and user through b_2.b, stopping at the first difference. hashCode folds all
 * seven fields in constructor order with the usual 31 multiplier.
 */
package app.elroro;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import qr.b_2;

public final class PrivaRioDomainModel {

    public final long createdAtTimestamp;
    public final int id;
    public final AttachmentDomainModel imageAttachment;
    public final boolean isLiked;
    public final boolean isReported;
    public final int likesCounter;
    public final UserDomainModel user;

    /**
     * Values are stored exactly as passed; nothing here derives or validates them.
     */
    public PrivaRioDomainModel(
            int id,
            long createdAtTimestamp,
            int likesCounter,
            boolean isLiked,
            boolean isReported,
            AttachmentDomainModel imageAttachment,
            UserDomainModel user
    ) {
        this.id = id;
        this.createdAtTimestamp = createdAtTimestamp;
        this.likesCounter = likesCounter;
        this.isLiked = isLiked;
        this.isReported = isReported;
        this.imageAttachment = imageAttachment;
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivaRioDomainModel)) {
            return false;
        }
        PrivaRioDomainModel privaRioDomainModel = (PrivaRioDomainModel) obj;
        if (this.id != privaRioDomainModel.id) {
            return false;
        }
        if (this.createdAtTimestamp != privaRioDomainModel.createdAtTimestamp) {
            return false;
        }
        if (this.likesCounter != privaRioDomainModel.likesCounter) {
            return false;
        }
        if (this.isLiked != privaRioDomainModel.isLiked) {
            return false;
        }
        if (this.isReported != privaRioDomainModel.isReported) {
            return false;
        }
        if (!b_2.b(this.imageAttachment, privaRioDomainModel.imageAttachment)) {
            return false;
        }
        if (!b_2.b(this.user, privaRioDomainModel.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit timestamp to an int as (int)(v ^ (v >>> 32)), and
        // Integer.hashCode is the value itself; e.g. id 1, timestamp 0, likes 2 give
        // ((1*31+0)*31+2)*31 = 29853.
        int hashCode = (((this.id * 31) + Long.valueOf(this.createdAtTimestamp).hashCode()) * 31
                + Integer.valueOf(this.likesCounter).hashCode()) * 31;
        // Each flag adds 1 or 0 before the running total is multiplied by 31 again; continuing the
        // example with both flags false gives 925443 and then 28688733.
        int liked = this.isLiked ? 1 : 0;
        int withLiked = (hashCode + liked) * 31;
        int reported = this.isReported ? 1 : 0;
        // The attachment hash is added, the total multiplied by 31, and the user hash added last,
        // in the same order equals checks them.
        return ((((withLiked + reported) * 31) + this.imageAttachment.hashCode()) * 31) + this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "PrivaRioDomainModel(id=" + this.id + ", createdAtTimestamp=" + this.createdAtTimestamp
                + ", likesCounter=" + this.likesCounter + ", isLiked=" + this.isLiked + ", isReported="
                + this.isReported + ", imageAttachment=" + this.imageAttachment + ", user=" + this.user + ')';
    }
}
