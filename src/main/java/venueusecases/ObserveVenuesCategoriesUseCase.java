package venueusecases;

import app.schedulers.SchedulerProvider;

import fo.VenuesRepository;

import usecase.BaseUseCase;

/**
 * A venues component's stored categories with their venue counts, again on every change. The
 * query is the store's (the venues screen reads it from {@link #repository}, VenuesStorage) and
 * runs through {@link #schedule} on the I/O scheduler, delivered on the main thread.
 */
public class ObserveVenuesCategoriesUseCase extends BaseUseCase {

    /** The venues store (VenuesStorage). */
    public final VenuesRepository repository;

    public ObserveVenuesCategoriesUseCase(VenuesRepository venuesRepository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = venuesRepository;
    }
}
