package tickets;

import app.schedulers.SchedulerProvider;
import usecases.BaseUseCase;

/**
 * The user's ticket reservations (TicketStorage's reservation streams), built by app.rest.DependencyProvider over the repository that it names; it runs its work on
 * the I/O scheduler and delivers on the main thread (as app.domain.users.GetUserCountUseCase).
 */
public final class GetTicketReservationsUseCase extends BaseUseCase {

    public final repositories.TicketsRepository ticketsRepository;

    public GetTicketReservationsUseCase(repositories.TicketsRepository ticketsRepository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(ticketsRepository, "_ticketsRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.ticketsRepository = ticketsRepository;
    }
}
