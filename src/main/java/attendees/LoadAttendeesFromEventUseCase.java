package attendees;

import app.attendees.domain.LoadAttendeesFromEventDomainBody;
import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import repositories.AttendeesRepository;

import usecase.BaseUseCase;

/**
 * Fetches one page of an event's attendees from the platform and stores it, on the I/O scheduler,
 * delivering the page on the main thread.
 */
public class LoadAttendeesFromEventUseCase extends BaseUseCase {

    /** The attendees' store (AttendeeStorage). */
    public final AttendeesRepository repository;

    public LoadAttendeesFromEventUseCase(AttendeesRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <T> e_2<T> execute(LoadAttendeesFromEventDomainBody body) {
        return prepareSingle(repository.loadAttendeesFromEvent(body));
    }
}
