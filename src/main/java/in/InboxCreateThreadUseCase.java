package in;

import app.schedulers.SchedulerProvider;
import repository.InboxRepository;

/**
 * Starts a conversation with the draft's recipients and its first message; answers the new thread's id. Worked on the I/O scheduler, delivered on the main thread.
 */
public final class InboxCreateThreadUseCase extends base.BaseUseCase {

    public final InboxRepository repository;

    public InboxCreateThreadUseCase(InboxRepository repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final io.reactivex.internal.operators.single.e_2<Object> execute(inboxdomain.InboxMessageDraft draft) {
        return prepareSingle(repository.createInboxThread(draft));
    }
}
