package availability;

import app.schedulers.SchedulerProvider;
import domain.EventIdBody;
import io.reactivex.Observable;
import usecases.BaseUseCase;

/**
 * The stored days of an event, each with the user's unavailability on it (bp.DayAvailability),
 * followed as they change (UnavailabilityStorage.observeUnavailability); AvailabilityViewModel's
 * observeDaysWithUnavailabilityUseCase. It runs its work on the I/O scheduler and delivers on the
 * main thread (as AvailabilityRepository).
 */
public final class ObserveDaysWithUnavailabilityUseCase extends BaseUseCase {

    public final repositories.UnavailabilityRepository unavailabilityRepository;

    public ObserveDaysWithUnavailabilityUseCase(repositories.UnavailabilityRepository unavailabilityRepository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(unavailabilityRepository, "_unavailabilityRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.unavailabilityRepository = unavailabilityRepository;
    }

    public final Observable observeDaysWithUnavailability(int eventId) {
        return applySchedulers(unavailabilityRepository.observeUnavailability(new EventIdBody(eventId)));
    }
}
