package friendtasks;

import app.db.user.PagedUsersDB;
import storagetasks.StorageTask;
import com.quaderel.data.storage.friends.FriendsStorage;

/**
 * Stores one page of the signed-in user's contacts as loaded from the platform (a plain page or a
 * search's page, searchQuery): its users are stored and marked as contacts, so the paged contacts
 * list (FriendsStorage.getFriendsPaged) shows them. A missing page stores nothing.
 */
public final class FriendsPageLoadTask implements Runnable {

    public final String searchQuery;
    public final FriendsStorage storage;
    public final PagedUsersDB page;

    public FriendsPageLoadTask(String searchQuery, FriendsStorage storage, PagedUsersDB page) {
        this.searchQuery = searchQuery;
        this.storage = storage;
        this.page = page;
    }

    @Override
    public void run() {
        if (page == null) {
            return;
        }
        new StorageTask(storage, page.users, 4).run();
    }
}
