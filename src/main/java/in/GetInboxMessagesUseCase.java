package in;

import app.schedulers.SchedulerProvider;
import repository.InboxRepository;

/**
 * A page of a thread's messages from the platform, stored on this device (the chat hands the storage's call to prepare). Worked on the I/O scheduler, delivered on the main thread.
 */
public final class GetInboxMessagesUseCase extends base.BaseUseCase {

    public final InboxRepository repository;

    public GetInboxMessagesUseCase(InboxRepository repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }
}
