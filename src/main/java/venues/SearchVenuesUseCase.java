package venues;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

/**
 * Searches the venues of an event's venue component by name. The search itself is the store's (the caller reads it from {@link #repository} and hands it
 * to {@link #execute}); the use case runs it off the main thread and delivers the result on it.
 */
public final class SearchVenuesUseCase extends usecase.BaseUseCase {

    /** The venues store (VenuesRepository). */
    public final Object repository;

    public SearchVenuesUseCase(Object repository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    /** The given search of the store, on the I/O scheduler, delivered on the main thread. */
    public final <T> e_2<T> execute(Object search) {
        return prepareSingle(search);
    }
}
