package ticketusecases;

import app.schedulers.SchedulerProvider;
import javax.inject.Inject;
import repositories.TicketsRepository;

/** xo.ObserveAgendaSessionTicketsUseCase under the name the tickets screen's view model uses. */
public class ObserveAgendaSessionTicketsUseCase extends xo.ObserveAgendaSessionTicketsUseCase {
    @Inject
    public ObserveAgendaSessionTicketsUseCase(TicketsRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
