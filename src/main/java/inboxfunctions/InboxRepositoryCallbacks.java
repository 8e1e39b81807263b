package inboxfunctions;

import io.reactivex.Single;

/**
 * The inbox calls that the storage serves besides {@link repository.InboxRepository}'s; the
 * storage is also the store that the inbox screens build their live lists from.
 */
public interface InboxRepositoryCallbacks extends fk.InboxLiveDataProvider {

    /** Puts the thread into the archive on the platform, then here. */
    Single<?> archiveInboxThread(int threadId);
}
