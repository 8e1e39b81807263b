/*
 * Supplies the SQL for one of two reusable inbox_messages statements, chosen by `$r8$classId`: 0
 * deletes a message by id, and any other value sets a message's state.
 */
package app.inbox;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class InboxMessageStatement extends SharedSQLiteStatement {
  public final int $r8$classId;

  public InboxMessageStatement(RoomDatabase database, int classId) {
    super(database);
    this.$r8$classId = classId;
  }

  @Override
  public final String createQuery() {
    switch (this.$r8$classId) {
      case 0: {
        final String _query = "DELETE FROM inbox_messages WHERE inbox_messages.message_id=?";
        return _query;
      }
      default: {
        // Callers bind the new state to parameter 1 and the message id to parameter 2.
        final String _query = "UPDATE inbox_messages SET state=? WHERE message_id=?";
        return _query;
      }
    }
  }
}
