package xm;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.observable.i_2;

import usecase.BaseUseCase;

/**
 * Follows the stored exhibitors of one exhibitors component (the exhibitors screen): callers hand
 * the store's observeBravano from {@link #bravanoStorage} to {@link #executeUseCase}, which runs it
 * on the I/O scheduler and delivers on the main thread.
 */
public class ObserveBravanoUseCase extends BaseUseCase {

    /** The exhibitors store (BravanoStorage). */
    public final repository.ExhibitorsRepository bravanoStorage;

    public ObserveBravanoUseCase(SchedulerProvider schedulerProvider, repository.ExhibitorsRepository bravanoStorage) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.bravanoStorage = bravanoStorage;
    }

    public final i_2 executeUseCase(Object stream) {
        return applySchedulers(stream);
    }
}
