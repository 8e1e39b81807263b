package usecases;

import app.schedulers.SchedulerProvider;

/**
 * Observes one stored event with its components (the dashboard's current event, event info).
 */
public final class EventsObserveUseCase extends BaseUseCase {

    public final repository.EventsRepository eventsRepository;

    public EventsObserveUseCase(SchedulerProvider schedulersFacade, repository.EventsRepository eventsRepository) {
        // Works on the I/O scheduler and delivers on the main thread, like the other use cases.
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.eventsRepository = eventsRepository;
    }

    /**
     * The stored event of the request's id with its components, emitting again on every change
     * (the event info screen calls the use case with the request).
     */
    public final ds.i_2<com.quaderel.domain.event.model.EventWithComponentsDomainModel> invoke(domain.EventIdBody body) {
        return prepareObservable(((com.quaderel.data.storage.events.EventsStorage) eventsRepository).observeEventWithComponents(body));
    }
}
