package usecases;

import app.schedulers.SchedulerProvider;

import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import io.reactivex.internal.operators.single.e_2;

import params.ModeratorAccessRequest;

/**
 * The event with this id and its components as stored on this device (no network), read on the I/O
 * scheduler and delivered on the main thread: the main screen's "getLocalEventWithComponentsUseCase",
 * run when an event is opened.
 */
public final class EventInsertUseCase extends BaseUseCase {

    public final repository.EventsRepository eventsRepository;

    public EventInsertUseCase(SchedulerProvider schedulersFacade, repository.EventsRepository eventsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.eventsRepository = eventsRepository;
    }

    public final e_2<EventWithComponentsDomainModel> insertEvent(ModeratorAccessRequest body) {
        return prepareSingle(eventsRepository.getLocalEventWithComponents(body));
    }
}
