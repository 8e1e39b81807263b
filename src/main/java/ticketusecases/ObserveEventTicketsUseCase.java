package ticketusecases;

import app.schedulers.SchedulerProvider;
import javax.inject.Inject;
import repositories.TicketsRepository;

/** xo.ObserveEventTicketsUseCase under the name the tickets screen's view model uses. */
public class ObserveEventTicketsUseCase extends xo.ObserveEventTicketsUseCase {
    @Inject
    public ObserveEventTicketsUseCase(TicketsRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
