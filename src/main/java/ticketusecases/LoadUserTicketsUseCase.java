package ticketusecases;

import app.schedulers.SchedulerProvider;
import javax.inject.Inject;
import repositories.TicketsRepository;

/**
 * Loads the signed-in user's tickets from the platform into the local store
 * (TicketStorage.loadUserTickets); the caller hands the call to schedule (IO, then the main thread).
 */
public class LoadUserTicketsUseCase extends usecase.BaseUseCase {
    public final TicketsRepository repository;

    @Inject
    public LoadUserTicketsUseCase(TicketsRepository repository, SchedulerProvider schedulers) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler());
        this.repository = repository;
    }
}
