package inbox;

import app.schedulers.SchedulerProvider;

import java.util.List;

import repository.InboxRepository;

/**
 * Whether the user already has a conversation with these users: an Optional holding the thread, or
 * an empty one (the screens then open a new thread with them). Looked up on the I/O scheduler,
 * delivered on the main thread.
 */
public final class GetInboxThreadIfExistsUseCase extends base.BaseUseCase {

    public final InboxRepository inboxRepository;

    public GetInboxThreadIfExistsUseCase(InboxRepository inboxRepository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.inboxRepository = inboxRepository;
    }

    public final <T> io.reactivex.internal.operators.single.e_2<T> execute(List<String> userIds) {
        return prepareSingle(inboxRepository.getInboxThreadIfExists(userIds));
    }
}
