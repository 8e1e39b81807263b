package usecases;

import app.schedulers.SchedulerProvider;

import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import domain.ModeratorAccessRequest;

import event.LoadEventWithComponentsDomainBody;

import io.reactivex.internal.operators.single.e_2;

import params.LoadEventWithComponentsBody;

/**
 * Loads an event with its components from the platform and stores them (EventsStorage), on the I/O
 * scheduler, delivering the stored event on the main thread: the main screen's and the live
 * updates' "loadEventWithComponentsUseCase" (the same work as {@link LoadEventWithComponentsUseCase}).
 */
public final class EventQueryUseCase extends BaseUseCase {

    public final repository.EventsRepository eventsRepository;

    public EventQueryUseCase(SchedulerProvider schedulersFacade, repository.EventsRepository eventsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.eventsRepository = eventsRepository;
    }

    /** The event with this id and its components, refreshed from the platform. */
    public final e_2<EventWithComponentsDomainModel> queryEvents(LoadEventWithComponentsBody body) {
        return prepareSingle(eventsRepository.loadEventWithComponents(new ModeratorAccessRequest(body.eventId)));
    }

    /** The same load for the Kotlin callers (live updates), which call the use case as a function. */
    public final e_2<EventWithComponentsDomainModel> invoke(LoadEventWithComponentsDomainBody body) {
        return prepareSingle(eventsRepository.loadEventWithComponents(new ModeratorAccessRequest(body.eventId)));
    }
}
