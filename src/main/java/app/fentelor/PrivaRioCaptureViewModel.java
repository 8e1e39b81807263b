/*
 * Holds a PhotoBoothRepository and sets up its BaseUseCase with the main-thread scheduler, the I/O
 * scheduler and the value 2. It declares no methods of its own, and PresentationFactory case 0
 * creates it.
 */
package app.fentelor;

import repository.PhotoBoothRepository;
import kotlin.jvm.internal.Intrinsics;
import app.schedulers.SchedulerProvider;
import threading.Schedulers;
import usecase.BaseUseCase;

public final class PrivaRioCaptureViewModel
extends BaseUseCase {
    public final PhotoBoothRepository privaRioRepository;

    public PrivaRioCaptureViewModel(SchedulerProvider schedulerProvider, PhotoBoothRepository privaRioRepository) {
        super(Schedulers.getMainThreadScheduler(), SchedulerProvider.getIoScheduler(), 2);
        // These checks run after the base constructor. A null argument fails with an exception
        // naming "facade" or "_privaRioRepository".
        Intrinsics.checkNotNullParameter(schedulerProvider, "facade");
        Intrinsics.checkNotNullParameter(privaRioRepository, "_privaRioRepository");
        this.privaRioRepository = privaRioRepository;
    }
}
