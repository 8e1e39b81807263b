package tickets;

import app.schedulers.SchedulerProvider;
import usecases.BaseUseCase;

/**
 * The user's tickets (TicketStorage.loadUserTickets), built by app.rest.DependencyProvider over the repository that it names; it runs its work on
 * the I/O scheduler and delivers on the main thread (as app.domain.users.GetUserCountUseCase).
 */
public final class GetTicketsUseCase extends BaseUseCase {

    public final repositories.TicketsRepository ticketsRepository;

    public GetTicketsUseCase(repositories.TicketsRepository ticketsRepository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(ticketsRepository, "_ticketsRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.ticketsRepository = ticketsRepository;
    }
}
