package repository;

import inboxdomain.InboxMessageDraft;
import inboxdomain.InboxMessageEntity;
import inboxdomain.InboxThreadsRequest;
import io.reactivex.Single;
import java.util.List;

/**
 * The user's inbox: the conversations (threads) with other attendees and their messages, kept on
 * this device and synced with the platform (InboxStorage is the one that keeps them).
 */
public interface InboxRepository {

    /** Starts a conversation with the draft's recipients and its first message; answers the new thread's id. */
    Single<?> createInboxThread(InboxMessageDraft inboxMessageDraft);

    /** One thread by its id, from this device, else from the platform. */
    Single<?> getInboxThread(int threadId);

    /** The conversation with these users if there is one (on this device, else on the platform), else an empty Optional. */
    Single<?> getInboxThreadIfExists(List<String> userIds);

    /** One page of the archived or the other threads, stored on this device. */
    Single<?> getInboxThreads(InboxThreadsRequest inboxThreadsRequest);

    /** Marks the thread read here first, then on the platform. */
    Single<?> markInboxThreadAsRead(int threadId);

    /** Sends a message that failed before once more. */
    Single<?> resendInboxMessage(InboxMessageEntity inboxMessage);

    /** Takes the thread out of the archive on the platform, then here. */
    Single<?> unarchiveInboxThread(int threadId);
}
