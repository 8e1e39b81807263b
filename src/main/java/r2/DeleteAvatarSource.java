package r2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.storage2.SessionStorage;
import app.user.dao.ClearUserAttachmentsQuery;
import com.quaderel.data.storage.users.UserStorage;
import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * The local half of deleting the signed-in user's avatar: clears the avatar columns of that user's
 * row (the server has already removed the attachment). Kind 1 is the only kind the user storage
 * asks for.
 */
public final class DeleteAvatarSource implements Callable<Unit> {

    public final UserStorage storage;
    public final int kind;

    public DeleteAvatarSource(UserStorage storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        String userId = ((SessionStorage) storage.session).getCurrentLoggedInUserId();
        if (userId == null) {
            // Nobody is signed in: there is no local row to clear.
            return Unit.INSTANCE;
        }
        ClearUserAttachmentsQuery clear = storage.localDao.clearAttachmentsQuery;
        RoomDatabase database = storage.localDao.database;
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clear.acquire();
        statement.bindString(1, userId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // The DAO's statement leaves the avatar's type and size; with them kept the stored row
            // would still read as an avatar without a file, so they are cleared as well.
            SupportSQLiteStatement rest = database.compileStatement("UPDATE users SET attachment_contentType = NULL, "
                    + "attachment_height = NULL, attachment_width = NULL, attachment_size = NULL WHERE id = ?");
            try {
                rest.bindString(1, userId);
                rest.executeUpdateDelete();
            } finally {
                try {
                    rest.close();
                } catch (IOException ignored) {
                    // Closing a compiled statement has nothing further to report.
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clear.release(statement);
        }
        return Unit.INSTANCE;
    }
}
