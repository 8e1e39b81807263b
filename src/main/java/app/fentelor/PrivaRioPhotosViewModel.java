package app.fentelor;

import repository.PhotoBoothRepository;
import runtime.Intrinsics;
import app.schedulers.SchedulerProvider;
import threading.Schedulers;
import usecase.BaseUseCase;

public final class PrivaRioPhotosViewModel
extends BaseUseCase {
    public final PhotoBoothRepository privaRioRepository;

    /**
     * The schedulerProvider argument is only null-checked. The IO scheduler is read statically
     * through SchedulerProvider.getIoScheduler().
     */
    public PrivaRioPhotosViewModel(SchedulerProvider schedulerProvider, PhotoBoothRepository privaRioRepository) {
        super(Schedulers.getMainThreadScheduler(), SchedulerProvider.getIoScheduler(), 2);
        Intrinsics.checkNotNullParameter(schedulerProvider, "facade");
        Intrinsics.checkNotNullParameter(privaRioRepository, "_privaRioRepository");
        // The third base argument is 2, like most siblings. The status view model is the one that
        // differs.
        this.privaRioRepository = privaRioRepository;
    }
}
