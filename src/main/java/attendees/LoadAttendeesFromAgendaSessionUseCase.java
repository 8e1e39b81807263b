package attendees;

import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody;
import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import repositories.AttendeesRepository;

import usecase.BaseUseCase;

/**
 * Fetches one page of an agenda session's attendees from the platform and stores it, on the I/O
 * scheduler, delivering the page on the main thread.
 */
public class LoadAttendeesFromAgendaSessionUseCase extends BaseUseCase {

    /** The attendees' store (AttendeeStorage). */
    public final AttendeesRepository repository;

    public LoadAttendeesFromAgendaSessionUseCase(AttendeesRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <T> e_2<T> execute(LoadAttendeesFromAgendaSessionDomainBody body) {
        return prepareSingle(repository.loadAttendeesFromAgendaSession(body));
    }
}
