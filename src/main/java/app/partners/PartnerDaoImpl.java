/*
 * Wraps each partner write in a database transaction: updates go through a PartnerUpdateAdapter,
 * inserts through a MultiTableInsertAdapter, and upsertAll defers to the BaseDao implementation.
 * Each method begins a transaction, marks it successful only after the delegate returns, and ends
 * it in a finally block, so an exception from the delegate skips the success mark.
 */
package app.partners;

import g.BaseDao;

import h1.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PartnerDaoImpl extends BaseDao {
  public final RoomDatabase __db;

  public final app.data.form.MultiTableInsertAdapter __insertAdapter;

  public final PartnerUpdateAdapter __updateAdapter;

  public PartnerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new app.data.form.MultiTableInsertAdapter(this, __db, 15);
    new AtomicBoolean(false);
    this.__updateAdapter = new PartnerUpdateAdapter(__db);
  }

  @Override
  public final void update(Object entity) {
    // The cast throws ClassCastException for anything other than a PartnerDB, before any
    // transaction is opened.
    final app.partner.model.PartnerDB _item = (app.partner.model.PartnerDB) entity;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapter.handle(_item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateAll(ArrayList entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapter.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void upsertAll(List entities) {
    __db.beginTransaction();
    try {
      // super.upsertAll runs inside this transaction, so all of its writes share one commit.
      super.upsertAll(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final long insert(Object entity) {
    final app.partner.model.PartnerDB _item = (app.partner.model.PartnerDB) entity;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is held in a local so endTransaction in the finally block runs before it reaches
      // the caller.
      final long _result = __insertAdapter.insertAndReturnId(_item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList insertAll(List entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final ArrayList _result = __insertAdapter.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
