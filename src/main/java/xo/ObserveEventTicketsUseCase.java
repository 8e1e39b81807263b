package xo;

import app.schedulers.SchedulerProvider;
import javax.inject.Inject;
import repositories.TicketsRepository;

/**
 * Observes the event ticket reservations of the signed-in user stored locally (TicketStorage.observeEventTickets), re-emitting
 * on every change; read on the IO scheduler, delivered on the main thread.
 */
public class ObserveEventTicketsUseCase extends usecase.BaseUseCase {
    public final TicketsRepository repository;

    @Inject
    public ObserveEventTicketsUseCase(TicketsRepository repository, SchedulerProvider schedulers) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler());
        this.repository = repository;
    }

    /** The repository's stream with this use case's schedulers. */
    public final <R> R execute(Object observable) {
        return scheduleObservable(observable);
    }
}
