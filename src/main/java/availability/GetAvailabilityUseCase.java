package availability;

import app.schedulers.SchedulerProvider;
import usecases.BaseUseCase;

/**
 * The user's availability in a meetings component (UnavailabilityStorage), built by app.rest.DependencyProvider over the repository that it names; it runs its work on
 * the I/O scheduler and delivers on the main thread (as app.domain.users.GetUserCountUseCase).
 */
public final class GetAvailabilityUseCase extends BaseUseCase {

    public final repositories.UnavailabilityRepository unavailabilityRepository;

    public GetAvailabilityUseCase(repositories.UnavailabilityRepository unavailabilityRepository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(unavailabilityRepository, "_unavailabilityRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.unavailabilityRepository = unavailabilityRepository;
    }
}
