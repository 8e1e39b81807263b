/*
 * Turns one BelraRixCategoryDB into the parameters of a single-row UPDATE on the coupon categories
 * table, for the category DAO's update and updateAll. Room compiles the string from createQuery
 * and calls bind once for each entity. The optional picture attachment is flattened into the eight
 * picture_ columns.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.coupon.BelraRixCategoryDB;
import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;

/**
 * Room update adapter for BelraRixCategoryDB rows; the statement has thirteen SET placeholders
 * plus one WHERE placeholder, so bind indices must stay in step with the column order in
 * createQuery.
 */
public final class BelraRixCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   public BelraRixCategoryUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE OR ABORT `event_coupon_categories` SET `id` = ?,`eventId` = ?,`name` = ?,`description` = ?,`redeemedByExhibitorCount` = ?,`picture_id` = ?,`picture_fileUrl` = ?,`picture_thumbnail200Url` = ?,`picture_thumbnail750Url` = ?,`picture_contentType` = ?,`picture_height` = ?,`picture_width` = ?,`picture_size` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
      BelraRixCategoryDB category = (BelraRixCategoryDB) o;
      statement.bindLong(1, category.id);
      statement.bindLong(2, category.eventId);
      String name = category.name;
      // Nullable text columns get an explicit SQL NULL instead of passing null to bindString.
      if (name == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, name);
      }

      String description = category.description;
      if (description == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, description);
      }

      statement.bindLong(5, category.redeemedByExhibitorCount);
      AttachmentDB picture = category.picture;
      // A category without a picture must still fill the eight picture slots; the else branch
      // hands indices 6 to 13 to the helper in two groups of four.
      if (picture != null) {
         statement.bindLong(6, picture.attachmentId);
         String fileUrl = picture.fileUrl;
         if (fileUrl == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, fileUrl);
         }

         String thumbnail200Url = picture.thumbnail200Url;
         if (thumbnail200Url == null) {
            statement.bindNull(8);
         } else {
            statement.bindString(8, thumbnail200Url);
         }

         String thumbnail750Url = picture.thumbnail750Url;
         if (thumbnail750Url == null) {
            statement.bindNull(9);
         } else {
            statement.bindString(9, thumbnail750Url);
         }

         String contentType = picture.contentType;
         if (contentType == null) {
            statement.bindNull(10);
         } else {
            statement.bindString(10, contentType);
         }

         statement.bindLong(11, picture.height);
         statement.bindLong(12, picture.width);
         // The size column is floating point, so it is bound with bindDouble while height and
         // width use bindLong.
         statement.bindDouble(13, picture.size);
      } else {
         HashUtils.bindNulls(statement, 6, 7, 8, 9);
         HashUtils.bindNulls(statement, 10, 11, 12, 13);
      }

      // The WHERE id is the entity's own id, the same value written at index 1, so this update
      // never changes a row's id.
      statement.bindLong(14, category.id);
   }
}
