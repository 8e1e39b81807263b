package en;

import app.schedulers.SchedulerProvider;
import repository.FormRepository;
import usecase.BaseUseCase;

/**
 * Loads a component's forms from the platform into the store (the forms screen's loadFormsUseCase):
 * callers ask {@link #storage} (FormsStorage) for loadForms and hand it to the base's schedule, which
 * runs it on the I/O scheduler and delivers on the main thread (forms.FormsRepository is the one
 * Dagger builds).
 */
public class FormsRepository extends BaseUseCase {

    public final FormRepository storage;

    public FormsRepository(FormRepository repository, SchedulerProvider schedulers) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_formRepository");
        qr.b_2.i(schedulers, "schedulersFacade");
        this.storage = repository;
    }
}
