/*
 * Writes ExhibitorAttachment rows through a Room database, with each call in its own transaction.
 * Updates of one entity or a list go to ExhibitorAttachmentUpdater, whose UPDATE is keyed on the
 * attachment id. Inserts that must return row ids go to the EntityAdapter, and plain list inserts
 * go to the BaseInsertDao parent. Every method begins a transaction, marks it successful after the
 * delegate returns and ends it in finally, so a delegate that throws leaves nothing committed.
 */
package app.exhibitor.dao;

import adapter.EntityAdapter;

import app.db.upsert.exhibitor.BaseInsertDao;

import com.quaderel.data.database.model.bravano.ExhibitorAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import room.RoomDatabase;

public final class ExhibitorAttachmentDao
  extends BaseInsertDao
{
  /**
   * Shared with the updater and adapter built in the constructor; every method here opens and
   * closes its transactions on this instance.
   */
  public final RoomDatabase database;
  public final EntityAdapter adapter;
  public final ExhibitorAttachmentUpdater attachmentUpdater;
  
  public ExhibitorAttachmentDao(RoomDatabase roomDatabase)
  {
    database = roomDatabase;
    adapter = new EntityAdapter(this, roomDatabase, 26);
    new AtomicBoolean(false);
    attachmentUpdater = new ExhibitorAttachmentUpdater(roomDatabase);
  }
  
  @Override
  public final void update(Object entity)
  {
    entity = (ExhibitorAttachment)entity;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      attachmentUpdater.handle(entity);
      // Marked successful only after the updater returns; if handle throws, this line is skipped
      // and endTransaction in finally rolls the update back.
      database.setTransactionSuccessful();
      return;
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  @Override
  public final void update(ArrayList list)
  {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      attachmentUpdater.handleMultiple(list);
      database.setTransactionSuccessful();
      return;
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  @Override
  public final void insert(List list)
  {
    database.beginTransaction();
    try
    {
      super.insert(list);
      database.setTransactionSuccessful();
      return;
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  @Override
  public final long insertAndReturnId(Object entity)
  {
    entity = (ExhibitorAttachment)entity;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      long l = adapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return l;
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  @Override
  public final ArrayList insertAndReturnIds(List list)
  {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      ArrayList ids = adapter.insertAndReturnIdsList(list);
      database.setTransactionSuccessful();
      return ids;
    }
    finally
    {
      database.endTransaction();
    }
  }
}
