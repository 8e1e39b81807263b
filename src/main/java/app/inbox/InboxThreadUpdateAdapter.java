/*
 * Updates a whole inbox_threads row from an InboxThreadDB. createQuery gives the SQL, and bind
 * fills its eight parameters from the entity, matching the row by thread id.
 */
package app.inbox;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import inbox.db.InboxThreadDB;

public final class InboxThreadUpdateAdapter extends EntityDeletionOrUpdateAdapter<InboxThreadDB> {
  public InboxThreadUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // UPDATE OR ABORT makes a constraint conflict abort this statement instead of replacing or
    // skipping rows.
    return "UPDATE OR ABORT `inbox_threads` SET `thread_id` = ?,`thread_name` = ?,`thread_created_at` = ?,`thread_updated_at` = ?,`thread_read_at` = ?,`thread_local_read_at` = ?,`thread_is_archived` = ? WHERE `thread_id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement stmt,
      final InboxThreadDB entity) {
    // Position 1 sets thread_id and position 8 repeats it in the WHERE clause, so a thread with id
    // 42 binds 42 at both.
    stmt.bindLong(1, entity.getId());
    if (entity.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getName());
    }
    stmt.bindLong(3, entity.getCreatedAt());
    stmt.bindLong(4, entity.getUpdatedAt());
    if (entity.getReadAt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, entity.getReadAt());
    }
    if (entity.getLocalReadAt() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, entity.getLocalReadAt());
    }
    // SQLite has no boolean type, so an archived thread is stored as 1 and any other thread as 0.
    final int _tmp = entity.getArchived() ? 1 : 0;
    stmt.bindLong(7, _tmp);
    stmt.bindLong(8, entity.getId());
  }
}
