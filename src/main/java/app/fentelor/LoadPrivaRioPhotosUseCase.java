package app.fentelor;

import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

/**
 * Loads the first page of a photo booth component's photos from the platform into the database. The component loader (LoadEventComponentsUseCase) takes the store from {@link #privaRioRepository} and
 * schedules its load through this use case's schedulers.
 */
public class LoadPrivaRioPhotosUseCase extends BaseUseCase {

    /** The photo booth store (PrivaRioStorage). */
    public final repository.PhotoBoothRepository privaRioRepository;

    public LoadPrivaRioPhotosUseCase(SchedulerProvider schedulerProvider, repository.PhotoBoothRepository privaRioRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.privaRioRepository = privaRioRepository;
    }

    public LoadPrivaRioPhotosUseCase(repository.PhotoBoothRepository privaRioRepository, SchedulerProvider schedulerProvider) {
        this(schedulerProvider, privaRioRepository);
    }
}
