package attendees;

import app.attendees.domain.ObserveAttendeesFromEventDomainBody;
import app.schedulers.SchedulerProvider;

import repositories.AttendeesRepository;

import usecase.BaseUseCase;

/**
 * The attendees of an event, from the database on every change, read on the I/O scheduler and delivered on the main thread.
 */
public class ObserveAttendeesUseCase extends BaseUseCase {

    /** The attendees' store (AttendeeStorage). */
    public final AttendeesRepository repository;

    public ObserveAttendeesUseCase(AttendeesRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <R> R execute(ObserveAttendeesFromEventDomainBody body) {
        return applySchedulers(repository.observeAttendeesFromEvent(body));
    }
}
