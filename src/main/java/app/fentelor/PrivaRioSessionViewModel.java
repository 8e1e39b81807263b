/*
 * Keeps a PhotoBoothRepository and sets up its BaseUseCase with the main-thread scheduler, the I/O
 * scheduler and the value 2, adding no methods.
 */
package app.fentelor;

import repository.PhotoBoothRepository;
import kotlin.jvm.internal.Intrinsics;
import app.schedulers.SchedulerProvider;
import threading.Schedulers;
import usecase.BaseUseCase;

public final class PrivaRioSessionViewModel
extends BaseUseCase {
    public final PhotoBoothRepository privaRioRepository;

    public PrivaRioSessionViewModel(SchedulerProvider schedulerProvider, PhotoBoothRepository privaRioRepository) {
        super(Schedulers.getMainThreadScheduler(), SchedulerProvider.getIoScheduler(), 2);
        // Rejects a null scheduler provider or repository only after super(...) has run, with the
        // exception naming the given label.
        Intrinsics.checkNotNullParameter(schedulerProvider, "facade");
        Intrinsics.checkNotNullParameter(privaRioRepository, "_privaRioRepository");
        this.privaRioRepository = privaRioRepository;
    }
}
