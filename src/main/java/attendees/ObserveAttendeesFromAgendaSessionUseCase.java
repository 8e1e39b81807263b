package attendees;

import app.attendees.domain.ObserveAttendeesFromAgendaSessionDomainBody;
import app.schedulers.SchedulerProvider;

import repositories.AttendeesRepository;

import usecase.BaseUseCase;

/**
 * The attendees of an agenda session, from the database on every change, read on the I/O scheduler and delivered on the main thread.
 */
public class ObserveAttendeesFromAgendaSessionUseCase extends BaseUseCase {

    /** The attendees' store (AttendeeStorage). */
    public final AttendeesRepository repository;

    public ObserveAttendeesFromAgendaSessionUseCase(AttendeesRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <R> R execute(ObserveAttendeesFromAgendaSessionDomainBody body) {
        return applySchedulers(repository.observeAttendeesFromAgendaSession(body));
    }
}
