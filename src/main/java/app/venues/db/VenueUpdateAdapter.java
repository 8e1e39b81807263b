/*
 * Updates one venues row from a VenueDB: b supplies the UPDATE statement and d binds the venue's
 * values into its 23 placeholders in column order. The header image and the icon are flattened
 * into the image_ and icon_ columns, and when either is absent its columns are set to NULL rather
 * than left as they were.
 */
package app.venues.db;

import androidx.room.RoomDatabase;

import app.db.core.AttachmentDB;

import com.quaderel.data.database.model.event.ComponentIcon;

import venues.VenueDB;

/** Rewrites a stored venue (its venues row) with the one given; a missing image or icon clears its columns. */
public final class VenueUpdateAdapter extends h1.b_2<VenueDB> {
    public VenueUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        // OR ABORT makes SQLite abort this statement on a constraint conflict; the WHERE
        // placeholder is the 23rd, after the 22 SET columns.
        return "UPDATE OR ABORT `venues` SET `venue_id` = ?,`venuesCategoryId` = ?,`venue_name` = ?,`websiteUrl` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`description` = ?,`pinHex` = ?,`iconHex` = ?,`iconBackgroundHex` = ?,`deepLink` = ?,`image_id` = ?,`image_fileUrl` = ?,`image_thumbnail200Url` = ?,`image_thumbnail750Url` = ?,`image_contentType` = ?,`image_height` = ?,`image_width` = ?,`image_size` = ?,`icon_uuid` = ?,`icon_url` = ? WHERE `venue_id` = ?";
    }

    /**
     * Binds a null string as SQL NULL, so bindString only ever receives a non-null value here.
     */
    private static void bindText(n1.g_2 statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void d(n1.g_2 statement, VenueDB venue) {
        statement.bindLong(1, venue.id);
        statement.bindLong(2, venue.venuesCategoryId);
        bindText(statement, 3, venue.name);
        bindText(statement, 4, venue.websiteUrl);
        bindText(statement, 5, venue.address);
        bindText(statement, 6, venue.latitude);
        bindText(statement, 7, venue.longitude);
        bindText(statement, 8, venue.description);
        bindText(statement, 9, venue.pinHex);
        bindText(statement, 10, venue.iconHex);
        bindText(statement, 11, venue.iconBackgroundHex);
        bindText(statement, 12, venue.deepLink);
        AttachmentDB image = venue.headerImage;
        // With no image, indexes 13 through 20, the eight image_ columns, become NULL, which
        // clears any image the row held.
        if (image == null) {
            for (int index = 13; index <= 20; index++) {
                statement.bindNull(index);
            }
        } else {
            statement.bindLong(13, image.attachmentId);
            bindText(statement, 14, image.fileUrl);
            bindText(statement, 15, image.thumbnail200Url);
            bindText(statement, 16, image.thumbnail750Url);
            bindText(statement, 17, image.contentType);
            statement.bindLong(18, image.height);
            statement.bindLong(19, image.width);
            statement.bindDouble(20, image.size);
        }
        ComponentIcon icon = venue.icon;
        if (icon == null) {
            statement.bindNull(21);
            statement.bindNull(22);
        } else {
            statement.bindLong(21, icon.uuid);
            bindText(statement, 22, icon.url);
        }
        // The WHERE key repeats venue.id from index 1, so the row is found by its own id and keeps
        // it.
        statement.bindLong(23, venue.id);
    }
}
