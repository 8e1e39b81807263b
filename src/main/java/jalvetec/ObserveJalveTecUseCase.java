package jalvetec;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

/**
 * Searches the audio-visual items of an event's component by title. The search itself is the store's (the caller reads it from {@link #repository} and hands it
 * to {@link #execute}); the use case runs it off the main thread and delivers the result on it.
 */
public final class ObserveJalveTecUseCase extends usecase.BaseUseCase {

    /** The audio-visual store (JalveTecRepository). */
    public final Object repository;

    public ObserveJalveTecUseCase(Object repository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    /** The given search of the store, on the I/O scheduler, delivered on the main thread. */
    public final <T> e_2<T> execute(Object search) {
        return prepareSingle(search);
    }
}
