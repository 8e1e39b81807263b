package xm;

import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

/**
 * Loads the exhibitors of an exhibitors component from the platform into the database. The component loader (LoadEventComponentsUseCase) takes the store from {@link #bravanoRepository} and
 * schedules its load through this use case's schedulers.
 */
public class LoadBravanoUseCase extends BaseUseCase {

    /** The exhibitors store (BravanoStorage). */
    public final repository.ExhibitorsRepository bravanoRepository;

    public LoadBravanoUseCase(SchedulerProvider schedulerProvider, repository.ExhibitorsRepository bravanoRepository) {
        // The load (the platform call and the database write) runs on the I/O scheduler; the
        // result is delivered on the main thread.
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.bravanoRepository = bravanoRepository;
    }

    public LoadBravanoUseCase(repository.ExhibitorsRepository bravanoRepository, SchedulerProvider schedulerProvider) {
        this(schedulerProvider, bravanoRepository);
    }

    /** The exhibitors store, under the name the exhibitors screen reads it. */
    public final repository.ExhibitorsRepository getStorage() {
        return bravanoRepository;
    }

    /** Runs a load of the store on this use case's schedulers. */
    public final io.reactivex.Single<Boolean> execute(Object load) {
        return applySchedulers(load);
    }
}
