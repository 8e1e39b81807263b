package usecases;

import app.schedulers.SchedulerProvider;
import io.reactivex.Single;

import java.util.List;

import repository.EventsRepository;

/**
 * Refreshes the user's own events from the platform (`GET my_events`) into the events table, which
 * the "my events" observers follow; gives the ids of those events.
 */
public final class EventsSyncUseCase extends BaseUseCase {

    public final EventsRepository eventsRepository;

    public EventsSyncUseCase(SchedulerProvider schedulersFacade, EventsRepository eventsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.eventsRepository = eventsRepository;
    }

    public final Single<List<Integer>> execute() {
        return prepareSingle(eventsRepository.loadMyEvents());
    }
}
