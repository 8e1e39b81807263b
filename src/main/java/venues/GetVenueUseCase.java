package venues;

import app.schedulers.SchedulerProvider;
import usecases.BaseUseCase;

/**
 * One venue of a venues component (VenuesStorage), built by app.rest.DependencyProvider over the repository that it names; it runs its work on
 * the I/O scheduler and delivers on the main thread (as app.domain.users.GetUserCountUseCase).
 */
public final class GetVenueUseCase extends BaseUseCase {

    public final fo.VenuesRepository venuesRepository;

    public GetVenueUseCase(fo.VenuesRepository venuesRepository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(venuesRepository, "_venuesRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.venuesRepository = venuesRepository;
    }
}
