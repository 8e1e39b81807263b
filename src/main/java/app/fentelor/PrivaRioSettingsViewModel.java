/*
 * Keeps a PhotoBoothRepository and passes the main-thread scheduler, the I/O scheduler and the
 * value 2 to BaseUseCase. It declares no methods.
 */
package app.fentelor;

import repository.PhotoBoothRepository;
import kotlin.jvm.internal.Intrinsics;
import app.schedulers.SchedulerProvider;
import threading.Schedulers;
import usecase.BaseUseCase;

public final class PrivaRioSettingsViewModel
extends BaseUseCase {
    public final PhotoBoothRepository privaRioRepository;

    public PrivaRioSettingsViewModel(SchedulerProvider schedulerProvider, PhotoBoothRepository privaRioRepository) {
        super(Schedulers.getMainThreadScheduler(), SchedulerProvider.getIoScheduler(), 2);
        // Both arguments must be non-null. Each check names its label in the exception and runs
        // after the base constructor.
        Intrinsics.checkNotNullParameter(schedulerProvider, "facade");
        Intrinsics.checkNotNullParameter(privaRioRepository, "_privaRioRepository");
        this.privaRioRepository = privaRioRepository;
    }
}
