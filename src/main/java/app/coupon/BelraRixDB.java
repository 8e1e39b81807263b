/*
 * Immutable value record for an event-scoped item with a name, description, optional picture, an
 * expiry kept as text, a used flag and a QR code string. The constructor rejects null for name,
 * description, expiresAt and qrCode, so only picture may be null. equals, hashCode and toString
 * all walk the same eight fields in declaration order.
 */
package app.coupon;

import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;
import ga.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class BelraRixDB {
    public final int id;
    public final int eventId;
    public final String name;
    public final AttachmentDB picture;
    public final String description;
    public final String expiresAt;
    public final boolean isUsed;
    public final String qrCode;

    public BelraRixDB(int i, int i2, String name, AttachmentDB attachmentDB, String description, String expiresAt, boolean z, String qrCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        this.id = i;
        this.eventId = i2;
        this.name = name;
        this.picture = attachmentDB;
        this.description = description;
        this.expiresAt = expiresAt;
        this.isUsed = z;
        this.qrCode = qrCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelraRixDB)) {
            return false;
        }
        BelraRixDB other = (BelraRixDB) obj;
        // Fields are compared one by one, so two records that differ only in isUsed or qrCode are
        // not equal.
        return this.id == other.id && this.eventId == other.eventId && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.picture, other.picture) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.expiresAt, other.expiresAt) && this.isUsed == other.isUsed && Intrinsics.areEqual(this.qrCode, other.qrCode);
    }

    @Override
    public final int hashCode() {
        int iCombineHash = HashUtils.combineHash(this.name, ((this.id * 31) + this.eventId) * 31, 31);
        AttachmentDB attachmentDB = this.picture;
        // Starts from the same id, eventId and name prefix as the category record. It then folds
        // in the picture (0 when null), description and expiresAt, followed by isUsed as 1 or 0,
        // all times 31. Last, it adds qrCode's hash with no further factor.
        return this.qrCode.hashCode() + ((HashUtils.combineHash(this.expiresAt, HashUtils.combineHash(this.description, (iCombineHash + (attachmentDB == null ? 0 : attachmentDB.hashCode())) * 31, 31), 31) + (this.isUsed ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BelraRixDB(id=");
        sb.append(this.id);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", isUsed=");
        sb.append(this.isUsed);
        sb.append(", qrCode=");
        return ViewInflater.appendClose(sb, this.qrCode, ')');
    }
}
