package tasks;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.IOException;
import app.friends.SolriRelInsertModel;
import com.quaderel.data.storage.friends.FriendsStorage;

/**
 * A write that the contacts store runs inside one database transaction (RoomDatabase.k). Kind 5:
 * the invitations the platform answered with (SolriRelInsertModel) become the stored ones: the users
 * they name are stored, the old invitation rows are replaced by the new list (the platform always
 * answers with the whole list of pending invitations).
 */
public final class TransactionTask implements Runnable {

    public final int kind;
    public final Object storage;
    public final Object model;

    public TransactionTask(int kind, Object storage, Object model) {
        this.kind = kind;
        this.storage = storage;
        this.model = model;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind != 5) {
            throw new IllegalArgumentException("No transaction task of kind " + kind);
        }
        FriendsStorage friends = (FriendsStorage) storage;
        SolriRelInsertModel insert = (SolriRelInsertModel) model;
        friends.userDao.upsertUsers(insert.users);
        SupportSQLiteStatement clear = friends.database.compileStatement("DELETE FROM friend_invitations");
        try {
            clear.executeUpdateDelete();
        } finally {
            try {
                clear.close();
            } catch (IOException ignored) {
            }
        }
        // insertAll stores each row or updates the one already there.
        friends.friendInvitationDao.insertAll(insert.solriRel);
    }
}
