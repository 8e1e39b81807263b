package en;

import app.schedulers.SchedulerProvider;

import repository.FormRepository;

import usecases.BaseUseCase;

/**
 * Follows one form in storage ({@link #storage}, the forms store's observeForm); it runs on the
 * I/O scheduler and delivers on the main thread (forms.ObserveFormUseCase is the one Dagger builds).
 */
public class ObserveFormUseCase extends BaseUseCase {

    public final FormRepository storage;

    public ObserveFormUseCase(FormRepository repository, SchedulerProvider schedulers) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_formRepository");
        qr.b_2.i(schedulers, "schedulersFacade");
        this.storage = repository;
    }
}
