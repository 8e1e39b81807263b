package kp;

import app.schedulers.SchedulerProvider;

import fo.VenuesRepository;

import io.reactivex.internal.operators.single.e_2;

import usecase.BaseUseCase;

import venues.VenuesCategoriesRequest;

/**
 * Fetches a venue component's categories and venues from the platform and stores them, on the I/O
 * scheduler, delivering the result on the main thread. The screens and the dependency wiring name
 * it venueusecases.LoadVenuesUseCase and venues.LoadVenuesUseCase (subclasses, the latter is the one
 * that is built).
 */
public class LoadVenuesUseCase extends BaseUseCase {

    /** The venues store (VenuesStorage). */
    public final VenuesRepository venuesRepository;

    public LoadVenuesUseCase(VenuesRepository venuesRepository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.venuesRepository = venuesRepository;
    }

    /** The component's load from the platform, with its schedulers. */
    public final e_2<Object> execute(VenuesCategoriesRequest request) {
        return prepareSingle(venuesRepository.loadVenues(request));
    }

    /** The same as {@link #execute(VenuesCategoriesRequest)}, as the venues screen takes it: true once stored. */
    public final e_2<Boolean> invoke(VenuesCategoriesRequest request) {
        return prepareSingle(venuesRepository.loadVenues(request));
    }
}
