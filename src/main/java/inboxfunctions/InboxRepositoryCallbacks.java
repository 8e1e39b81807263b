package inboxfunctions;

import io.reactivex.Single;

/** The inbox calls that the storage serves besides {@link repository.InboxRepository}'s. */
public interface InboxRepositoryCallbacks {

    /** Puts the thread into the archive on the platform, then here. */
    Single<?> archiveInboxThread(int threadId);
}
