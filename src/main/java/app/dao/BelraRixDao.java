/*
 * Sends every write on coupon rows through a Room transaction on the stored RoomDatabase. update
 * and updateAll use BelraRixUpdateAdapter, which matches rows by id. Inserts use the shared
 * EntityAdapter, and delete defers to the base class. Each method commits only when its adapter
 * call returns normally, because setTransactionSuccessful comes after that call and endTransaction
 * runs in a finally block.
 */
package app.dao;

import androidx.room.RoomDatabase;
import app.adapter.EntityAdapter;
import app.base.BaseInsertDao;
import app.coupon.BelraRixDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BelraRixDao extends BaseInsertDao {
   public final RoomDatabase __db;
   /** The same database under the name and type the coupon store and its cleaners read (the app's RoomDB is an h1.t_2). */
   public final h1.t_2 database;
   public final EntityAdapter __insertAdapterOfBelraRixDB;
   public final BelraRixUpdateAdapter __updateAdapterOfBelraRixDB;

   public BelraRixDao(RoomDatabase database) {
      this.__db = database;
      // Any RoomDatabase that is not of the cast type leaves this field null, while __db still
      // holds the database.
      this.database = database instanceof h1.t_2 ? (h1.t_2) database : null;
      // the third argument selects the shared adapter's variant
      this.__insertAdapterOfBelraRixDB = new EntityAdapter(this, database, 25);
      new AtomicBoolean(false);
      this.__updateAdapterOfBelraRixDB = new BelraRixUpdateAdapter(database);
   }

   @Override
   public final void update(Object o) {
      BelraRixDB coupon = (BelraRixDB) o;
      RoomDatabase database = this.__db;
      // Room rejects this blocking transaction when the caller already holds a suspending one.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         // The update's row count is dropped, so a coupon with an id missing from the table is
         // silently left unwritten.
         this.__updateAdapterOfBelraRixDB.handle(coupon);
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
         // Every coupon in the list is updated inside this single transaction, so one failure
         // undoes all of them.
         this.__updateAdapterOfBelraRixDB.handleMultiple(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   @Override
   public final void delete(List list) {
      RoomDatabase database = this.__db;
      // The suspending-transaction check is not made here; super.delete runs inside this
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
      BelraRixDB coupon = (BelraRixDB) o;
      RoomDatabase database = this.__db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      long id;
      try {
         // If the insert throws, the finally block ends the unmarked transaction and the exception
         // reaches the caller.
         id = this.__insertAdapterOfBelraRixDB.insertAndReturnId(coupon);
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
         // One id per list element, assigned within this transaction.
         ids = this.__insertAdapterOfBelraRixDB.insertAndReturnIdsList(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return ids;
   }
}
