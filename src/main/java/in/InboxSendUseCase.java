package in;

import app.schedulers.SchedulerProvider;
import javax.inject.Inject;
import repository.InboxRepository;

/**
 * Sends a new message to a thread: the storage posts it as the signed-in user (with its temporary
 * id, so the pending copy is matched) and saves the platform's answer, the same way as a resend.
 */
public final class InboxSendUseCase extends base.BaseUseCase {

    public final InboxRepository repository;

    @Inject
    public InboxSendUseCase(InboxRepository repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final io.reactivex.internal.operators.single.e_2<Object> execute(inboxdomain.InboxMessageEntity message) {
        return prepareSingle(repository.resendInboxMessage(message));
    }
}
