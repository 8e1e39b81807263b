/*
 * Supplies the SQL for one of two reusable inbox_threads updates, chosen by `$r8$classId`: 0 sets
 * both read timestamps of a thread, and any other value sets its archived flag.
 */
package app.inbox;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ThreadReadStatement extends SharedSQLiteStatement {
  public final int $r8$classId;

  public ThreadReadStatement(RoomDatabase database, int classId) {
    super(database);
    this.$r8$classId = classId;
  }

  @Override
  public final String createQuery() {
    switch (this.$r8$classId) {
      case 0: {
        // Parameters bind in order: local read time, read time, thread id.
        final String _query = "UPDATE inbox_threads SET thread_local_read_at=?, thread_read_at=? WHERE thread_id=?";
        return _query;
      }
      default: {
        final String _query = "UPDATE inbox_threads SET thread_is_archived=? WHERE thread_id=?";
        return _query;
      }
    }
  }
}
