package in;

import app.schedulers.SchedulerProvider;
import repository.InboxRepository;

/**
 * Sends a message that failed before once more. Worked on the I/O scheduler, delivered on the main thread.
 */
public final class InboxResendUseCase extends base.BaseUseCase {

    public final InboxRepository repository;

    public InboxResendUseCase(InboxRepository repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final io.reactivex.internal.operators.single.e_2<Object> execute(inboxdomain.InboxMessageEntity message) {
        return prepareSingle(repository.resendInboxMessage(message));
    }
}
