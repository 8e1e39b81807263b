package inbox;

import app.schedulers.SchedulerProvider;

import inboxdomain.InboxThreadsRequest;

import repository.InboxRepository;

/**
 * One page of the user's inbox threads (the archived ones or the others) from the platform, stored
 * on this device by the inbox storage; worked on the I/O scheduler and delivered on the main thread.
 * The main screen loads the first page to refresh the inbox badge after an inbox push.
 */
public class GetInboxThreadsUseCase extends base.BaseUseCase {

    public final InboxRepository inboxRepository;

    public GetInboxThreadsUseCase(InboxRepository inboxRepository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.inboxRepository = inboxRepository;
    }

    /** The page of the archived or the active threads that the body names. */
    public final io.reactivex.internal.operators.single.e_2<Object> execute(InboxThreadsDomainBody body) {
        InboxThreadsRequest request = body instanceof InboxThreadsRequest
                ? (InboxThreadsRequest) body : new InboxThreadsRequest(body.page, body.archived);
        return prepareSingle(inboxRepository.getInboxThreads(request));
    }

    /** The same as execute; the live updates call the use case as a function. */
    public final io.reactivex.internal.operators.single.e_2<Object> invoke(InboxThreadsDomainBody body) {
        return execute(body);
    }
}
