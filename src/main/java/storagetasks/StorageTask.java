package storagetasks;

import app.db.user.UserDB;
import app.friends.FriendDb;
import com.quaderel.data.storage.friends.FriendsStorage;
import java.util.ArrayList;
import java.util.List;

/**
 * A write of the contacts store that runs in one transaction (RoomDB.runBackgroundTask). Kind 4:
 * the given users (an accepted invitation's user, the contacts changed since the last update) are
 * stored and marked as the signed-in user's contacts.
 */
public final class StorageTask implements Runnable {

    public final FriendsStorage storage;
    public final List users;
    public final int kind;

    public StorageTask(FriendsStorage storage, List users, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("No storage task of kind " + kind);
        }
        this.storage = storage;
        this.users = users;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        storage.userDao.upsertUsers((List<UserDB>) users);
        List<FriendDb> friends = new ArrayList<>();
        for (Object user : users) {
            friends.add(new FriendDb(((UserDB) user).id));
        }
        storage.friendDao.upsertAll(friends);
    }
}
