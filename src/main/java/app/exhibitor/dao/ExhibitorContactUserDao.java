/*
 * Saves ExhibitorContactUser rows through the Room database, one transaction per call. Single and
 * batch updates are handed to ExhibitorContactUserUpdater, id-returning inserts to the
 * EntityAdapter, and plain list inserts to the BaseInsertDao parent. Each transaction commits only
 * when its delegate returns without throwing. The updater is given this DAO so it can reach the
 * Converters instance held here when turning tags into a column value.
 */
package app.exhibitor.dao;

import adapter.EntityAdapter;

import app.db.upsert.exhibitor.BaseInsertDao;

import converter.Converters;

import com.quaderel.data.database.model.bravano.ExhibitorContactUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import room.RoomDatabase;

public final class ExhibitorContactUserDao
  extends BaseInsertDao
{
  public final ExhibitorContactUserUpdater contactUserUpdater;
  /**
   * Initialised at declaration, so it is set before the constructor body runs. That is before the
   * updater is created, which reads it through its dao field.
   */
  public final Converters converter = new Converters();
  public final RoomDatabase database;
  public final EntityAdapter adapter;
  
  public ExhibitorContactUserDao(RoomDatabase roomDatabase)
  {
    database = roomDatabase;
    adapter = new EntityAdapter(this, roomDatabase, 28);
    new AtomicBoolean(false);
    contactUserUpdater = new ExhibitorContactUserUpdater(this, roomDatabase);
  }
  
  @Override
  public final void update(Object entity)
  {
    entity = (ExhibitorContactUser)entity;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      contactUserUpdater.handle(entity);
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
      contactUserUpdater.handleMultiple(list);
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
    entity = (ExhibitorContactUser)entity;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try
    {
      // The id comes from the adapter. The transaction is marked successful only after the id has
      // been obtained, and the value is returned after that.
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
