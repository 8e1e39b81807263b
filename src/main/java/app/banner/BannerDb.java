/*
 * Holds one banner of an event as an immutable value, with equality, hashing and a text form
 * computed over all nine fields. Title and redirectUrl are required at construction.
 * targetComponentId and image may be null, and equals, hashCode and toString handle them as such.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;

import app.facebook.BannerPlacement;

import app.db.core.AttachmentDB;

import app.bralavo.HashUtils;

public final class BannerDb {

    public final int id;

    public final int componentId;

    public final int eventId;

    /**
     * Boxed so it can be null. A null value contributes 0 to hashCode.
     */
    public final Integer targetComponentId;

    public final int order;

    public final String title;

    public final BannerPlacement placement;

    public final String redirectUrl;

    /**
     * May be null. It is compared with Intrinsics.areEqual and hashed as 0 when absent.
     */
    public final AttachmentDB image;

    public BannerDb(int id, int componentId, int eventId, Integer targetComponentId, int order, String title, BannerPlacement placement, String redirectUrl, AttachmentDB image) {
        // Fails right away on a null title or redirectUrl, so both fields are non-null in every
        // instance.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        this.id = id;
        this.componentId = componentId;
        this.eventId = eventId;
        this.targetComponentId = targetComponentId;
        this.order = order;
        this.title = title;
        this.placement = placement;
        this.redirectUrl = redirectUrl;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerDb)) {
            return false;
        }
        BannerDb bannerDb = (BannerDb) other;
        if (this.id != bannerDb.id) {
            return false;
        }
        if (this.componentId != bannerDb.componentId) {
            return false;
        }
        if (this.eventId != bannerDb.eventId) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two null values compare equal, and null never equals a
        // non-null value.
        if (!Intrinsics.areEqual(this.targetComponentId, bannerDb.targetComponentId)) {
            return false;
        }
        if (this.order != bannerDb.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bannerDb.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placement, bannerDb.placement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUrl, bannerDb.redirectUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, bannerDb.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. For example, id 1,
        // componentId 2 and eventId 3 give ((1*31+2)*31+3)*31 = 31806.
        int base = ((((this.id * 31) + this.componentId) * 31) + this.eventId) * 31;
        Integer targetComponentId = this.targetComponentId;
        // title here, and redirectUrl on the next line, are folded in through
        // HashUtils.combineHash, each with the running total and 31.
        int titleHash = HashUtils.combineHash(this.title, (((base + (targetComponentId == null ? 0 : targetComponentId.hashCode())) * 31) + this.order) * 31, 31);
        // placement.hashCode() is called directly, so hashing requires a non-null placement.
        int redirectUrlHash = HashUtils.combineHash(this.redirectUrl, (this.placement.hashCode() + titleHash) * 31, 31);
        AttachmentDB attachmentDB = this.image;
        return redirectUrlHash + (attachmentDB != null ? attachmentDB.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int id = this.id;
        int componentId = this.componentId;
        int eventId = this.eventId;
        Integer targetComponentId = this.targetComponentId;
        int order = this.order;
        String title = this.title;
        BannerPlacement bannerPlacement = this.placement;
        String redirectUrl = this.redirectUrl;
        AttachmentDB attachmentDB = this.image;
        // The text starts with BannerDB in that capitalisation. Null fields print as null.
        StringBuilder sb = new StringBuilder("BannerDB(id=");
        sb.append(id);
        sb.append(", componentId=");
        sb.append(componentId);
        sb.append(", eventId=");
        sb.append(eventId);
        sb.append(", targetComponentId=");
        sb.append(targetComponentId);
        sb.append(", order=");
        sb.append(order);
        sb.append(", title=");
        sb.append(title);
        sb.append(", placement=");
        sb.append(bannerPlacement);
        sb.append(", redirectUrl=");
        sb.append(redirectUrl);
        sb.append(", image=");
        sb.append(attachmentDB);
        sb.append(")");
        return sb.toString();
    }
}
