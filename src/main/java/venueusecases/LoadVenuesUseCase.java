package venueusecases;

import app.schedulers.SchedulerProvider;

import fo.VenuesRepository;

/** kp.LoadVenuesUseCase under the name the venues screens take it. */
public class LoadVenuesUseCase extends kp.LoadVenuesUseCase {
    public LoadVenuesUseCase(VenuesRepository venuesRepository, SchedulerProvider schedulerProvider) {
        super(venuesRepository, schedulerProvider);
    }
}
