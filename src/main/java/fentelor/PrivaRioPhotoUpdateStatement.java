/*
 * Supplies the SQL for the two shared photo updates the DAO reuses: the like update for type 0 and
 * the report update for any other type.
 */
package fentelor;

import room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PrivaRioPhotoUpdateStatement extends SharedSQLiteStatement {
    // 0 selects the like update, any other value the report update
    public final int type;

    public PrivaRioPhotoUpdateStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.type = i;
    }

    @Override
    public final String createQuery() {
        // The like query has three placeholders (isLiked, likesCounter, photo id); the report
        // query has one, the photo id, with isReported set to 1 in the SQL.
        switch (this.type) {
            case 0:
                return "UPDATE photo_booth_photos SET isLiked = ?, likesCounter = ? WHERE photo_booth_photo_id = ?";
            default:
                return "UPDATE photo_booth_photos SET isReported = 1 WHERE photo_booth_photo_id = ?";
        }
    }
}
