package usecases;

import app.schedulers.SchedulerProvider;

/**
 * Observes one stored event with its components (the dashboard's current event, event info).
 */
public final class EventsObserveUseCase extends BaseUseCase {

    public final repository.EventsRepository eventsRepository;

    public EventsObserveUseCase(SchedulerProvider schedulersFacade, repository.EventsRepository eventsRepository) {
        // Works on the I/O scheduler and delivers on the main thread, like the other use cases.
        super(SchedulerProvider.getIoScheduler(), null, 2);
        this.eventsRepository = eventsRepository;
    }
}
