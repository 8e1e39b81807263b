package usecases;

import app.schedulers.SchedulerProvider;

/**
 * Observes the user's events stored on the device (the events table), for the dashboard's "my events" row and the event search.
 */
public final class EventsFetchUseCase extends BaseUseCase {

    public final repository.EventsRepository eventsRepository;

    public EventsFetchUseCase(SchedulerProvider schedulersFacade, repository.EventsRepository eventsRepository) {
        // Works on the I/O scheduler and delivers on the main thread, like the other use cases.
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.eventsRepository = eventsRepository;
    }
}
