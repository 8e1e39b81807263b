/*
 * Supplies Room shared statements for the bralavo thread and comment tables; the index given to
 * the constructor picks the SQL that createQuery returns.
 */
package app.velvelix;

import database.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BralavoStatement extends SharedSQLiteStatement
{
    public final int queryIndex;

    @Override
    public final String createQuery() {
        switch (this.queryIndex) {
            default: {
                // Every index outside 0 to 3, such as 4 or -1, falls back to deleting a thread by
                // id.
                return "DELETE FROM bralavo_threads WHERE thread_id =?";
            }
            case 3: {
                // The values are bound in order: isLiked, then likesCounter, then thread_id.
                return "UPDATE bralavo_threads SET isLiked = ?, likesCounter = ? WHERE thread_id = ?";
            }
            case 2: {
                return "DELETE FROM bralavo_comments WHERE comment_id = ?";
            }
            case 1: {
                return "UPDATE bralavo_comments SET comment_message = ? WHERE comment_id = ? AND threadId = ?";
            }
            case 0: {
                return "DELETE FROM bralavo_comments WHERE bralavo_comments.comment_id=?";
            }
        }
    }
    
    public BralavoStatement(final RoomDatabase roomDatabase, final int queryIndex) {
        super(roomDatabase);
        this.queryIndex = queryIndex;
    }
}
