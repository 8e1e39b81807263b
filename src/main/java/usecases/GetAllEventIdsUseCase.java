package usecases;

import app.schedulers.SchedulerProvider;

import com.quaderel.domain.event.model.EventDomainModel;

import io.reactivex.internal.operators.single.e_2;

import java.util.ArrayList;
import java.util.List;

import repository.EventsRepository;

/**
 * The ids of the events kept on this device (the events table: those joined, also before signing
 * in). After a sign-in they are attended for the new account; on sign-out their push topics are
 * left.
 */
public final class GetAllEventIdsUseCase extends BaseUseCase {
    public final EventsRepository eventsRepository;

    public GetAllEventIdsUseCase(SchedulerProvider schedulersFacade, EventsRepository eventsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.eventsRepository = eventsRepository;
    }

    @SuppressWarnings("unchecked")
    public final e_2<List<Integer>> execute() {
        return prepareSingle(eventsRepository.getMyEvents().map(events -> {
            List<Integer> ids = new ArrayList<>();
            for (Object event : (List<Object>) events) {
                ids.add(((EventDomainModel) event).id);
            }
            return ids;
        }));
    }

    /** The same ids under the name the main screen calls. */
    public final e_2<List<Integer>> getEventIds() {
        return execute();
    }
}
