package attendees;

import app.attendees.domain.ObserveAttendeesFromComponentDomainBody;
import app.schedulers.SchedulerProvider;

import repositories.AttendeesRepository;

import usecase.BaseUseCase;

/**
 * The users of a component (its attendees), from the database on every change, read on the I/O scheduler and delivered on the main thread.
 */
public class ObserveAttendeesFromComponentUseCase extends BaseUseCase {

    /** The attendees' store (AttendeeStorage). */
    public final AttendeesRepository repository;

    public ObserveAttendeesFromComponentUseCase(AttendeesRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <R> R execute(ObserveAttendeesFromComponentDomainBody body) {
        return applySchedulers(repository.observeAttendeesFromComponent(body));
    }
}
