package inboxactions;

import com.quaderel.data.storage.inbox.InboxStorage;
import java.util.concurrent.Callable;

/**
 * A step of the inbox storage run on subscription, before the platform is called. Kind 2 marks a
 * thread read on this device now and answers that moment (the read time sent to the platform).
 */
public final class InboxAction implements Callable<Long> {

    public final int threadId;

    public final int kind;

    public final InboxStorage storage;

    public InboxAction(int threadId, int kind, InboxStorage storage) {
        this.threadId = threadId;
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public Long call() {
        long now = System.currentTimeMillis();
        storage.inboxDao.updateTimestamp(threadId, now);
        return now;
    }
}
