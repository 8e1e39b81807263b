/*
 * Turns one BelraRixDB coupon into the parameters of a single-row UPDATE on the coupons table, for
 * the coupon DAO's update and updateAll. Room compiles the createQuery string and calls bind once
 * for each coupon. Text fields bind NULL when absent, and the picture attachment spreads over
 * eight picture_ columns.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.coupon.BelraRixDB;
import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;

/**
 * Room update adapter for BelraRixDB rows: fifteen SET placeholders and one WHERE placeholder
 * whose indices must follow the column order in createQuery.
 */
public final class BelraRixUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   public BelraRixUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE OR ABORT `event_coupons` SET `id` = ?,`eventId` = ?,`name` = ?,`description` = ?,`expiresAt` = ?,`isUsed` = ?,`qrCode` = ?,`picture_id` = ?,`picture_fileUrl` = ?,`picture_thumbnail200Url` = ?,`picture_thumbnail750Url` = ?,`picture_contentType` = ?,`picture_height` = ?,`picture_width` = ?,`picture_size` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
      BelraRixDB coupon = (BelraRixDB) o;
      statement.bindLong(1, coupon.id);
      statement.bindLong(2, coupon.eventId);
      String name = coupon.name;
      if (name == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, name);
      }

      String description = coupon.description;
      if (description == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, description);
      }

      // expiresAt is stored as text exactly as held; no date parsing happens here.
      String expiresAt = coupon.expiresAt;
      if (expiresAt == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, expiresAt);
      }

      // SQLite has no boolean type, so isUsed is stored as 1 for true and 0 for false.
      statement.bindLong(6, coupon.isUsed ? 1L : 0L);
      String qrCode = coupon.qrCode;
      if (qrCode == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, qrCode);
      }

      AttachmentDB picture = coupon.picture;
      // For a coupon without a picture, indices 1 to 7 come from the coupon, the helper is given 8
      // to 15 in two groups of four, and 16 is the id.
      if (picture != null) {
         statement.bindLong(8, picture.attachmentId);
         String fileUrl = picture.fileUrl;
         if (fileUrl == null) {
            statement.bindNull(9);
         } else {
            statement.bindString(9, fileUrl);
         }

         String thumbnail200Url = picture.thumbnail200Url;
         if (thumbnail200Url == null) {
            statement.bindNull(10);
         } else {
            statement.bindString(10, thumbnail200Url);
         }

         String thumbnail750Url = picture.thumbnail750Url;
         if (thumbnail750Url == null) {
            statement.bindNull(11);
         } else {
            statement.bindString(11, thumbnail750Url);
         }

         String contentType = picture.contentType;
         if (contentType == null) {
            statement.bindNull(12);
         } else {
            statement.bindString(12, contentType);
         }

         statement.bindLong(13, picture.height);
         statement.bindLong(14, picture.width);
         // Size is a floating-point column; height and width are integers.
         statement.bindDouble(15, picture.size);
      } else {
         HashUtils.bindNulls(statement, 8, 9, 10, 11);
         HashUtils.bindNulls(statement, 12, 13, 14, 15);
      }

      // Matches the row by the coupon's own id, the same value set at index 1, so ids are never
      // changed by this update.
      statement.bindLong(16, coupon.id);
   }
}
