/*
 * Binds a category–exhibitor join into an UPDATE whose SET and WHERE both name the two key
 * columns, so a matched row gets back the values it already holds.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.coupon.BelraRixCategoryExhibitorJoinDB;

public final class BelraRixCategoryExhibitorJoinUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   public BelraRixCategoryExhibitorJoinUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE OR ABORT `event_coupon_category_exhibitor_join` SET `belraRixCategoryId` = ?,`exhibitorId` = ? WHERE `belraRixCategoryId` = ? AND `exhibitorId` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
      BelraRixCategoryExhibitorJoinDB join = (BelraRixCategoryExhibitorJoinDB) o;
      statement.bindLong(1, join.belraRixCategoryId);
      long exhibitorId = join.exhibitorId;
      statement.bindLong(2, exhibitorId);
      // Indices 3 and 4 repeat 1 and 2 because the WHERE clause matches on that same pair.
      statement.bindLong(3, join.belraRixCategoryId);
      statement.bindLong(4, exhibitorId);
   }
}
