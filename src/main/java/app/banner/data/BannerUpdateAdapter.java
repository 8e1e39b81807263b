/*
 * Supplies the SQL statement that Room runs for each banner update from BannerDao, and fills it
 * in. bind writes all sixteen columns from a BannerDb, flattening its nested image into the image_
 * columns, then binds the same id again for the WHERE clause.
 */
package app.banner.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.banner.BannerDb;
import app.db.converter.Converters;
import app.db.core.AttachmentDB;
import app.facebook.BannerPlacement;
import app.bralavo.HashUtils;

public final class BannerUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final BannerDao dao;

    public BannerUpdateAdapter(BannerDao bannerDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = bannerDao;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT backs out this statement and reports an error on a constraint conflict.
        // Placeholders 1 to 16 carry the new values and 17 is the key of the row to change. Both
        // come from banner.id, so the key itself never changes, and an id that matches no row
        // updates nothing.
        return "UPDATE OR ABORT `banners` SET `banner_id` = ?,`componentId` = ?,`eventId` = ?,`targetComponentId` = ?,`order` = ?,`title` = ?,`placement` = ?,`redirectUrl` = ?,`image_id` = ?,`image_fileUrl` = ?,`image_thumbnail200Url` = ?,`image_thumbnail750Url` = ?,`image_contentType` = ?,`image_height` = ?,`image_width` = ?,`image_size` = ? WHERE `banner_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        BannerDb banner = (BannerDb) obj;
        // Slot numbers follow the column order in createQuery; moving a column there means
        // renumbering here.
        statement.bindLong(1, banner.id);
        statement.bindLong(2, banner.componentId);
        statement.bindLong(3, banner.eventId);
        Integer num = banner.targetComponentId;
        // Nullable fields bind an explicit NULL, which BannerQueryCallable reads back as null.
        if (num == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, num.intValue());
        }
        statement.bindLong(5, banner.order);
        String str = banner.title;
        if (str == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str);
        }
        BannerPlacement bannerPlacement = banner.placement;
        this.dao.converters.getClass();
        statement.bindString(7, Converters.fromBannerPlacement(bannerPlacement));
        String str2 = banner.redirectUrl;
        if (str2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str2);
        }
        AttachmentDB attachmentDB = banner.image;
        // Height, width and size are primitive fields, so with an image present they are always
        // bound as numbers.
        if (attachmentDB != null) {
            statement.bindLong(9, attachmentDB.attachmentId);
            String str3 = attachmentDB.fileUrl;
            if (str3 == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, str3);
            }
            String str4 = attachmentDB.thumbnail200Url;
            if (str4 == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, str4);
            }
            String str5 = attachmentDB.thumbnail750Url;
            if (str5 == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, str5);
            }
            String str6 = attachmentDB.contentType;
            if (str6 == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, str6);
            }
            statement.bindLong(14, attachmentDB.height);
            statement.bindLong(15, attachmentDB.width);
            statement.bindDouble(16, attachmentDB.size);
        } else {
            // With no image, slots 9 to 16 go to HashUtils.bindNulls in two groups of four, so all
            // eight image slots are handled before slot 17 is bound.
            HashUtils.bindNulls(statement, 9, 10, 11, 12);
            HashUtils.bindNulls(statement, 13, 14, 15, 16);
        }
        // Binding the same id used in slot 1 keeps the WHERE clause aimed at the banner being
        // written.
        statement.bindLong(17, banner.id);
    }
}
