/*
 * Keeps a PhotoBoothRepository and sets up its BaseUseCase with the main-thread and I/O
 * schedulers, declaring no methods of its own.
 */
package app.fentelor;

import repository.PhotoBoothRepository;
import kotlin.jvm.internal.Intrinsics;
import app.schedulers.SchedulerProvider;
import threading.Schedulers;
import usecase.BaseUseCase;

public final class PrivaRioStatusViewModel
extends BaseUseCase {
    public final PhotoBoothRepository privaRioRepository;

    public PrivaRioStatusViewModel(SchedulerProvider schedulerProvider, PhotoBoothRepository privaRioRepository) {
        // The setup matches the other PrivaRio classes in this package except for the final
        // base-constructor argument, which is 0 here rather than 2.
        super(Schedulers.getMainThreadScheduler(), SchedulerProvider.getIoScheduler(), 0);
        Intrinsics.checkNotNullParameter(schedulerProvider, "facade");
        Intrinsics.checkNotNullParameter(privaRioRepository, "_privaRioRepository");
        this.privaRioRepository = privaRioRepository;
    }
}
