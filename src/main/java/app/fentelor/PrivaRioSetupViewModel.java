/*
 * Holds a PhotoBoothRepository and adds an execute method that runs a given call through the base
 * class's schedulers and reports the outcome as an Observable of Unit.
 */
package app.fentelor;

import repository.PhotoBoothRepository;
import kotlin.jvm.internal.Intrinsics;
import app.schedulers.SchedulerProvider;
import threading.Schedulers;
import usecase.BaseUseCase;

public final class PrivaRioSetupViewModel
extends BaseUseCase {
    public final PhotoBoothRepository privaRioRepository;

    public PrivaRioSetupViewModel(SchedulerProvider schedulerProvider, PhotoBoothRepository privaRioRepository) {
        super(Schedulers.getMainThreadScheduler(), SchedulerProvider.getIoScheduler(), 2);
        Intrinsics.checkNotNullParameter(schedulerProvider, "facade");
        Intrinsics.checkNotNullParameter(privaRioRepository, "_privaRioRepository");
        this.privaRioRepository = privaRioRepository;
    }

    /** Runs an add-photo call of the store on this use case's schedulers, as the stream the upload steps chain. */
    public final io.reactivex.Observable<kotlin.Unit> execute(Object addPhoto) {
        // The Single comes from the inherited applySchedulers. Its success value is never used.
        io.reactivex.Single<?> added = applySchedulers(addPhoto);
        // Mapping to Unit and converting with toObservable gives one emission followed by
        // completion on success, and passes an error through unchanged.
        return added.map(done -> kotlin.Unit.INSTANCE).toObservable();
    }
}
