package en;

import app.schedulers.SchedulerProvider;

import repository.FormRepository;

import usecases.BaseUseCase;

/**
 * Sends a form's answers to the platform ({@link #repository}, the forms store's submitForm); it
 * runs on the I/O scheduler and delivers on the main thread. The form screen's view model holds
 * it (forms.SubmitFormUseCase is the one Dagger builds).
 */
public class SubmitFormUseCase extends BaseUseCase {

    public final FormRepository repository;

    public SubmitFormUseCase(FormRepository repository, SchedulerProvider schedulers) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_formRepository");
        qr.b_2.i(schedulers, "schedulersFacade");
        this.repository = repository;
    }
}
