package in;

import app.schedulers.SchedulerProvider;
import repository.InboxRepository;

/** {@link inbox.GetInboxThreadsUseCase} under the name that the inbox screen takes it by. */
public final class GetInboxThreadsUseCase extends inbox.GetInboxThreadsUseCase {

    public GetInboxThreadsUseCase(InboxRepository inboxRepository, SchedulerProvider schedulersFacade) {
        super(inboxRepository, schedulersFacade);
    }
}
