/*
 * Stores ExhibitorContactPerson rows in the Room database with one transaction per call. The two
 * update methods pass the entity or list to ExhibitorContactPersonUpdater. insertAndReturnId and
 * insertAndReturnIds hand it to the EntityAdapter and return the ids it yields, and insert(List)
 * defers to the BaseInsertDao parent. Each transaction is marked successful only when its delegate
 * returns normally and is ended in finally, so a failure rolls the write back.
 */
package app.exhibitor.dao;

import adapter.EntityAdapter;

import app.db.upsert.exhibitor.BaseInsertDao;

import com.quaderel.data.database.model.bravano.ExhibitorContactPerson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import room.RoomDatabase;

public final class ExhibitorContactPersonDao
  extends BaseInsertDao
{
  public final RoomDatabase database;
  public final EntityAdapter adapter;
  public final ExhibitorContactPersonUpdater contactPersonUpdater;
  
  public ExhibitorContactPersonDao(RoomDatabase roomDatabase)
  {
    database = roomDatabase;
    adapter = new EntityAdapter(this, roomDatabase, 27);
    new AtomicBoolean(false);
    contactPersonUpdater = new ExhibitorContactPersonUpdater(roomDatabase);
  }
  
  @Override
  public final void update(Object entity)
  {
    entity = (ExhibitorContactPerson)entity;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      contactPersonUpdater.handle(entity);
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
      // The whole list is updated inside this single transaction, so either every row change
      // commits or, if the updater throws partway, none does.
      contactPersonUpdater.handleMultiple(list);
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
      // The parent's insert runs inside the transaction opened just above, so its writes commit
      // together at endTransaction.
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
    entity = (ExhibitorContactPerson)entity;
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
