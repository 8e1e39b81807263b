package in;

import app.schedulers.SchedulerProvider;
import repository.InboxRepository;

/**
 * Puts an inbox thread into the archive (on the platform, then here). Worked on the I/O scheduler, delivered on the main thread.
 */
public final class InboxArchiveUseCase extends base.BaseUseCase {

    public final InboxRepository repository;

    public InboxArchiveUseCase(InboxRepository repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final io.reactivex.internal.operators.single.e_2<Object> execute(int threadId) {
        return prepareSingle(((inboxfunctions.InboxRepositoryCallbacks) repository).archiveInboxThread(threadId));
    }
}
