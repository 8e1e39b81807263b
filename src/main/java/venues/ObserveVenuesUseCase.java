package venues;

import app.schedulers.SchedulerProvider;

import fo.VenuesRepository;

/** venueusecases.ObserveVenuesCategoriesUseCase under the name the dependency wiring builds it. */
public class ObserveVenuesUseCase extends venueusecases.ObserveVenuesCategoriesUseCase {
    public ObserveVenuesUseCase(VenuesRepository venuesRepository, SchedulerProvider schedulerProvider) {
        super(venuesRepository, schedulerProvider);
    }
}
