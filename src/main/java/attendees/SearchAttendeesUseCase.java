package attendees;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

/**
 * Searches the attendees of an event or of one of its sessions by name. The search itself is the store's (the caller reads it from {@link #repository} and hands it
 * to {@link #execute}); the use case runs it off the main thread and delivers the result on it.
 */
public final class SearchAttendeesUseCase extends usecase.BaseUseCase {

    /** The attendees store (AttendeesRepository). */
    public final Object repository;

    public SearchAttendeesUseCase(Object repository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    /** The given search of the store, on the I/O scheduler, delivered on the main thread. */
    public final <T> e_2<T> execute(Object search) {
        return prepareSingle(search);
    }

    /**
     * Searches the people with access to the event by the body's query, or those of its agenda session when the body names one
     * (the attendee store's search), on the I/O scheduler, delivered on the main thread.
     */
    public final <T> e_2<T> execute(app.attendees.domain.SearchAttendeesDomainBody body) {
        return prepareSingle(((repositories.AttendeesRepository) repository).searchAttendees(body));
    }
}
