/*
 * Immutable value record for a category row tied to an event. It holds a name, a description, an
 * optional picture and the count redeemedByExhibitorCount. The constructor rejects a null name or
 * description through Kotlin's parameter checks, while picture may be null. Equality, hashing and
 * the string form all cover the same six fields, so two instances with equal field values compare
 * equal and hash alike.
 */
package app.coupon;

import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BelraRixCategoryDB {
    public final int id;
    public final int eventId;
    public final String name;
    public final AttachmentDB picture;
    public final String description;
    public final int redeemedByExhibitorCount;

    /**
     * The unnamed ints map, in order, to id, eventId and redeemedByExhibitorCount. A null name or
     * description throws before any field is set.
     */
    public BelraRixCategoryDB(int i, int i2, String name, AttachmentDB attachmentDB, String description, int i3) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = i;
        this.eventId = i2;
        this.name = name;
        this.picture = attachmentDB;
        this.description = description;
        this.redeemedByExhibitorCount = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelraRixCategoryDB)) {
            return false;
        }
        BelraRixCategoryDB other = (BelraRixCategoryDB) obj;
        return this.id == other.id && this.eventId == other.eventId && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.picture, other.picture) && Intrinsics.areEqual(this.description, other.description) && this.redeemedByExhibitorCount == other.redeemedByExhibitorCount;
    }

    @Override
    public final int hashCode() {
        // Folds id and eventId with the factor 31, then mixes in name through
        // HashUtils.combineHash. The next step counts a null picture as 0, so an absent picture
        // still hashes without throwing.
        int iCombineHash = HashUtils.combineHash(this.name, ((this.id * 31) + this.eventId) * 31, 31);
        AttachmentDB attachmentDB = this.picture;
        return HashUtils.combineHash(this.description, (iCombineHash + (attachmentDB == null ? 0 : attachmentDB.hashCode())) * 31, 31) + this.redeemedByExhibitorCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BelraRixCategoryDB(id=");
        sb.append(this.id);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", redeemedByExhibitorCount=");
        return HashUtils.appendClose(sb, this.redeemedByExhibitorCount, ')');
    }
}
