package speakersusecase;

import app.schedulers.SchedulerProvider;

/**
 * Observes a speakers component's stored speakers. The observation is the store's (the caller
 * reads it from {@link #repository}, SpeakersStorage.observeSpeakers, and hands it to
 * {@code schedule}); the use case runs it off the main thread and delivers every change on it.
 */
public final class ObserveSpeakersUseCase extends usecase.BaseUseCase {

    /** The speakers store (SpeakersStorage). */
    public final Object repository;

    public ObserveSpeakersUseCase(Object repository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }
}
