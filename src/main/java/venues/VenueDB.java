/*
 * Immutable record of one venue: its id, its category id, text details, a header image, colour hex
 * strings, an icon and an optional deep link. The constructor passes most of its arguments to
 * b_2.i before storing them. websiteUrl, headerImage and deepLink are the ones left out. Equality,
 * hashing and the text form cover every field except image, which only mirrors headerImage.
 */
package venues;

import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;
import helpers.ViewInflater;
import com.quaderel.data.database.model.event.ComponentIcon;
import qr.b_2;

public final class VenueDB {
    public final int id;
    public final int venuesCategoryId;
    public final String name;
    public final String websiteUrl;
    public final String address;
    /**
     * Coordinates are kept as strings, not numbers, so equality compares their exact text.
     */
    public final String latitude;
    public final String longitude;
    public final String description;
    public final AttachmentDB headerImage;
    /** The same value as headerImage, under the name other code reads. */
    public final AttachmentDB image;
    public final String pinHex;
    public final String iconHex;
    public final ComponentIcon icon;
    public final String iconBackgroundHex;
    public final String deepLink;

    /**
     * The argument order differs from the field order only in that image has no parameter; it is
     * derived from headerImage.
     */
    public VenueDB(int id, int venuesCategoryId, String name, String websiteUrl, String address, String latitude, String longitude, String description, AttachmentDB headerImage, String pinHex, String iconHex, ComponentIcon icon, String iconBackgroundHex, String deepLink) {
        b_2.i(name, "name");
        b_2.i(address, "address");
        b_2.i(latitude, "latitude");
        b_2.i(longitude, "longitude");
        b_2.i(description, "description");
        b_2.i(pinHex, "pinHex");
        b_2.i(iconHex, "iconHex");
        b_2.i(icon, "icon");
        b_2.i(iconBackgroundHex, "iconBackgroundHex");
        this.id = id;
        this.venuesCategoryId = venuesCategoryId;
        this.name = name;
        this.websiteUrl = websiteUrl;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        this.headerImage = headerImage;
        // Must come after headerImage is assigned, because it copies that field.
        this.image = this.headerImage;
        this.pinHex = pinHex;
        this.iconHex = iconHex;
        this.icon = icon;
        this.iconBackgroundHex = iconBackgroundHex;
        this.deepLink = deepLink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VenueDB)) {
            return false;
        }
        VenueDB venueDB = (VenueDB) obj;
        // The comparison leaves out image, but since image always equals headerImage, comparing
        // headerImage is enough.
        return this.id == venueDB.id && this.venuesCategoryId == venueDB.venuesCategoryId && b_2.b(this.name, venueDB.name) && b_2.b(this.websiteUrl, venueDB.websiteUrl) && b_2.b(this.address, venueDB.address) && b_2.b(this.latitude, venueDB.latitude) && b_2.b(this.longitude, venueDB.longitude) && b_2.b(this.description, venueDB.description) && b_2.b(this.headerImage, venueDB.headerImage) && b_2.b(this.pinHex, venueDB.pinHex) && b_2.b(this.iconHex, venueDB.iconHex) && b_2.b(this.icon, venueDB.icon) && b_2.b(this.iconBackgroundHex, venueDB.iconBackgroundHex) && b_2.b(this.deepLink, venueDB.deepLink);
    }

    @Override
    public final int hashCode() {
        // Starts from (id*31 + venuesCategoryId)*31, which is 1023 for id=1 and
        // venuesCategoryId=2. It then folds in name, websiteUrl, address, latitude, longitude and
        // description in that order through HashUtils.b with 31. The innermost call handles name
        // first.
        int textHash = HashUtils.b(this.description, HashUtils.b(this.longitude, HashUtils.b(this.latitude, HashUtils.b(this.address, HashUtils.b(this.websiteUrl, HashUtils.b(this.name, ((this.id * 31) + this.venuesCategoryId) * 31, 31), 31), 31), 31), 31), 31);
        AttachmentDB attachmentDB = this.headerImage;
        // headerImage adds 0 when null. pinHex and iconHex are folded next, then icon.hashCode()
        // is called directly, so icon is expected to be non-null, and iconBackgroundHex comes
        // last.
        int withIconBackground = HashUtils.b(this.iconBackgroundHex, (this.icon.hashCode() + HashUtils.b(this.iconHex, HashUtils.b(this.pinHex, (textHash + (attachmentDB == null ? 0 : attachmentDB.hashCode())) * 31, 31), 31)) * 31, 31);
        String deepLink = this.deepLink;
        // deepLink is optional and adds 0 when null.
        return withIconBackground + (deepLink != null ? deepLink.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VenueDB(id=");
        sb.append(this.id);
        sb.append(", venuesCategoryId=");
        sb.append(this.venuesCategoryId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", websiteUrl=");
        sb.append(this.websiteUrl);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", headerImage=");
        sb.append(this.headerImage);
        sb.append(", pinHex=");
        sb.append(this.pinHex);
        sb.append(", iconHex=");
        sb.append(this.iconHex);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", iconBackgroundHex=");
        sb.append(this.iconBackgroundHex);
        sb.append(", deepLink=");
        // The text lists the fields in declaration order and leaves out image.
        return ViewInflater.k(sb, this.deepLink, ')');
    }
}
