package in;

import app.schedulers.SchedulerProvider;
import repository.InboxRepository;

/**
 * Marks a thread read here and on the platform (the chat hands the storage's call to prepare). Worked on the I/O scheduler, delivered on the main thread.
 */
public final class InboxMarkThreadAsReadUseCase extends base.BaseUseCase {

    public final InboxRepository repository;

    public InboxMarkThreadAsReadUseCase(InboxRepository repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }
}
