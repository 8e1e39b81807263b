package in;

import app.schedulers.SchedulerProvider;
import repository.InboxRepository;

/**
 * Takes an inbox thread out of the archive (on the platform, then here). Worked on the I/O scheduler, delivered on the main thread.
 */
public final class InboxUnarchiveUseCase extends base.BaseUseCase {

    public final InboxRepository repository;

    public InboxUnarchiveUseCase(InboxRepository repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final io.reactivex.internal.operators.single.e_2<Object> execute(int threadId) {
        return prepareSingle(repository.unarchiveInboxThread(threadId));
    }
}
