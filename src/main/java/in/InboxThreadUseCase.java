package in;

import app.schedulers.SchedulerProvider;
import repository.InboxRepository;

/**
 * One inbox thread by its id: from this device, else fetched from the platform and stored. Worked on the I/O scheduler, delivered on the main thread.
 */
public final class InboxThreadUseCase extends base.BaseUseCase {

    public final InboxRepository repository;

    public InboxThreadUseCase(InboxRepository repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final io.reactivex.internal.operators.single.e_2<Object> execute(int threadId) {
        return prepareSingle(repository.getInboxThread(threadId));
    }
}
