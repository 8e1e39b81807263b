package venues;

import app.schedulers.SchedulerProvider;

import fo.VenuesRepository;

/** kp.LoadVenuesUseCase under the name the dependency wiring builds it. */
public class LoadVenuesUseCase extends venueusecases.LoadVenuesUseCase {
    public LoadVenuesUseCase(VenuesRepository venuesRepository, SchedulerProvider schedulerProvider) {
        super(venuesRepository, schedulerProvider);
    }
}
