/*
 * Holds a PhotoBoothRepository and sets up its BaseUseCase with the main-thread and I/O
 * schedulers. Its one method hands a request to the base class.
 */
package app.fentelor;

import repository.PhotoBoothRepository;
import kotlin.jvm.internal.Intrinsics;
import app.schedulers.SchedulerProvider;
import threading.Schedulers;
import usecase.BaseUseCase;

public final class PrivaRioPhotosViewModel
extends BaseUseCase {
    public final PhotoBoothRepository privaRioRepository;

    public PrivaRioPhotosViewModel(SchedulerProvider schedulerProvider, PhotoBoothRepository privaRioRepository) {
        super(Schedulers.getMainThreadScheduler(), SchedulerProvider.getIoScheduler(), 2);
        // The null checks follow super(...), so the base class is already configured when a null
        // argument is rejected.
        Intrinsics.checkNotNullParameter(schedulerProvider, "facade");
        Intrinsics.checkNotNullParameter(privaRioRepository, "_privaRioRepository");
        this.privaRioRepository = privaRioRepository;
    }

    /** Schedules a request built from {@link #privaRioRepository} (a page of photos): I/O work, result on the main thread. */
    public final io.reactivex.internal.operators.single.e_2<Object> execute(Object request) {
        // All the work lies in the inherited prepareSingle; this method only forwards the request
        // to it.
        return prepareSingle(request);
    }
}
