package attendees;

import app.attendees.domain.LoadAttendeesFromComponentDomainBody;
import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import repositories.AttendeesRepository;

import usecase.BaseUseCase;

/**
 * Fetches the users of a component (its attendees) from the platform and stores them, on the I/O
 * scheduler, delivering the result on the main thread.
 */
public class LoadAttendeesFromComponentUseCase extends BaseUseCase {

    /** The attendees' store (AttendeeStorage). */
    public final AttendeesRepository repository;

    public LoadAttendeesFromComponentUseCase(AttendeesRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <T> e_2<T> execute(LoadAttendeesFromComponentDomainBody body) {
        return prepareSingle(repository.loadAttendeesFromComponent(body));
    }

    /** Same as {@link #execute}; the name the meeting partner picker calls. */
    public final <T> e_2<T> load(LoadAttendeesFromComponentDomainBody body) {
        return execute(body);
    }
}
