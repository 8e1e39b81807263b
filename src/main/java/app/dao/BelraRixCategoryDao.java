/*
 * Sends every write on coupon-category rows through a Room transaction on the stored RoomDatabase.
 * update and updateAll go through BelraRixCategoryUpdateAdapter, which matches rows by id. The two
 * inserts go through the shared EntityAdapter, and delete defers to the base class. Each method
 * begins a transaction, marks it successful only once the adapter call returns, and ends it in a
 * finally block, so an exception from the adapter rolls its changes back. The constructor sets up
 * both adapters that every later call reads.
 */
package app.dao;

import androidx.room.RoomDatabase;
import app.adapter.EntityAdapter;
import app.base.BaseInsertDao;
import app.coupon.BelraRixCategoryDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BelraRixCategoryDao extends BaseInsertDao {
   public final RoomDatabase __db;
   /** The same database under the name and type the coupon store and its cleaners read (the app's RoomDB is an h1.t_2). */
   public final h1.t_2 database;
   public final EntityAdapter __insertAdapterOfBelraRixCategoryDB;
   public final BelraRixCategoryUpdateAdapter __updateAdapterOfBelraRixCategoryDB;

   public BelraRixCategoryDao(RoomDatabase database) {
      this.__db = database;
      // The cast is guarded: any other RoomDatabase leaves this field null while __db still holds
      // the database.
      this.database = database instanceof h1.t_2 ? (h1.t_2) database : null;
      // the third argument selects the shared adapter's variant
      this.__insertAdapterOfBelraRixCategoryDB = new EntityAdapter(this, database, 23);
      new AtomicBoolean(false);
      this.__updateAdapterOfBelraRixCategoryDB = new BelraRixCategoryUpdateAdapter(database);
   }

   @Override
   public final void update(Object o) {
      BelraRixCategoryDB category = (BelraRixCategoryDB) o;
      RoomDatabase database = this.__db;
      // Room's check fails when the caller is already inside a suspending transaction, which this
      // blocking begin/end pair must not be mixed with.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         // handle runs one UPDATE for this row and its row count is ignored, so a category whose
         // id matches no row passes without error.
         this.__updateAdapterOfBelraRixCategoryDB.handle(category);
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
         // All items run in this one transaction, so a failure on any item also undoes the items
         // updated before it.
         this.__updateAdapterOfBelraRixCategoryDB.handleMultiple(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   @Override
   public final void delete(List list) {
      RoomDatabase database = this.__db;
      // This method skips the suspending-transaction check the other writes make; the base class's
      // delete runs inside the transaction opened here.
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
      BelraRixCategoryDB category = (BelraRixCategoryDB) o;
      RoomDatabase database = this.__db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      long id;
      try {
         // The id is taken inside the try, so if the insert throws, the exception propagates and
         // no id is returned.
         id = this.__insertAdapterOfBelraRixCategoryDB.insertAndReturnId(category);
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
         // The ids come back in a fresh list from the adapter, one per element of the input list.
         ids = this.__insertAdapterOfBelraRixCategoryDB.insertAndReturnIdsList(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return ids;
   }
}
