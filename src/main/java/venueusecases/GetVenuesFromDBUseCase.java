package venueusecases;

import app.schedulers.SchedulerProvider;

import fo.VenuesRepository;

/**
 * venues.GetVenuesUseCase under the name the venues map takes it: a venues component's venues as
 * stored (VenuesStorage), read on the I/O scheduler and delivered on the main thread; repository
 * is its repository under the name the map reads.
 */
public class GetVenuesFromDBUseCase extends venues.GetVenuesUseCase {
    public final VenuesRepository repository;

    public GetVenuesFromDBUseCase(VenuesRepository venuesRepository, SchedulerProvider schedulerProvider) {
        super(venuesRepository, schedulerProvider);
        this.repository = venuesRepository;
    }
}
