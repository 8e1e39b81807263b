/*
 * Sends every write on category–exhibitor join rows through a Room transaction on the stored
 * RoomDatabase. Updates use BelraRixCategoryExhibitorJoinUpdateAdapter, inserts use the shared
 * EntityAdapter, and delete defers to the base class. Each method marks the transaction successful
 * only after its adapter call returns, and it ends the transaction in a finally block, so an
 * exception leaves nothing committed. Unlike the other DAOs in this package, it keeps only the
 * plain RoomDatabase reference.
 */
package app.dao;

import androidx.room.RoomDatabase;
import app.adapter.EntityAdapter;
import app.base.BaseInsertDao;
import app.coupon.BelraRixCategoryExhibitorJoinDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BelraRixCategoryExhibitorJoinDao extends BaseInsertDao {
   public final RoomDatabase __db;
   public final EntityAdapter __insertAdapterOfBelraRixCategoryExhibitorJoinDB;
   public final BelraRixCategoryExhibitorJoinUpdateAdapter __updateAdapterOfBelraRixCategoryExhibitorJoinDB;

   public BelraRixCategoryExhibitorJoinDao(RoomDatabase database) {
      this.__db = database;
      // the third argument selects the shared adapter's variant
      this.__insertAdapterOfBelraRixCategoryExhibitorJoinDB = new EntityAdapter(this, database, 24);
      new AtomicBoolean(false);
      this.__updateAdapterOfBelraRixCategoryExhibitorJoinDB = new BelraRixCategoryExhibitorJoinUpdateAdapter(database);
   }

   @Override
   public final void update(Object o) {
      BelraRixCategoryExhibitorJoinDB join = (BelraRixCategoryExhibitorJoinDB) o;
      RoomDatabase database = this.__db;
      // Fails if the caller is inside a suspending Room transaction, which this blocking
      // transaction must not be mixed into.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         // The adapter's UPDATE matches on both key columns and writes the same two values back,
         // so only an existing pair is touched, and its returned count is not used.
         this.__updateAdapterOfBelraRixCategoryExhibitorJoinDB.handle(join);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   @Override
   public final void updateAll(ArrayList list) {
      RoomDatabase database = this.__db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         // One transaction covers the whole list; an exception on any join rolls back every join
         // updated before it.
         this.__updateAdapterOfBelraRixCategoryExhibitorJoinDB.handleMultiple(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   @Override
   public final void delete(List list) {
      RoomDatabase database = this.__db;
      // No suspending-transaction check is made here; the base class's delete runs within this
      // transaction.
      database.beginTransaction();

      try {
         super.delete(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   @Override
   public final long insertAndReturnId(Object o) {
      BelraRixCategoryExhibitorJoinDB join = (BelraRixCategoryExhibitorJoinDB) o;
      RoomDatabase database = this.__db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      long id;
      try {
         // On an exception the finally block still ends the transaction, and because it was never
         // marked successful, the insert is rolled back.
         id = this.__insertAdapterOfBelraRixCategoryExhibitorJoinDB.insertAndReturnId(join);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return id;
   }

   @Override
   public final ArrayList insertAndReturnIdsList(List list) {
      RoomDatabase database = this.__db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      ArrayList ids;
      try {
         // Returns one id per element, produced by the shared adapter inside this transaction.
         ids = this.__insertAdapterOfBelraRixCategoryExhibitorJoinDB.insertAndReturnIdsList(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return ids;
   }
}
