package usecases;

import app.schedulers.SchedulerProvider;

import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import domain.ModeratorAccessRequest;

import event.LoadEventWithComponentsDomainBody;

import io.reactivex.internal.operators.single.e_2;

/**
 * Loads an event and its components from the platform and stores them (EventsStorage), on the I/O
 * scheduler, delivering the stored event with its components on the main thread. Joining an event
 * runs it before the event becomes the current one.
 */
public final class LoadEventWithComponentsUseCase extends BaseUseCase {

    public final repository.EventsRepository eventsRepository;

    public LoadEventWithComponentsUseCase(SchedulerProvider schedulersFacade, repository.EventsRepository eventsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.eventsRepository = eventsRepository;
    }

    public final e_2<EventWithComponentsDomainModel> execute(LoadEventWithComponentsDomainBody body) {
        return prepareSingle(eventsRepository.loadEventWithComponents(new ModeratorAccessRequest(body.eventId)));
    }
}
