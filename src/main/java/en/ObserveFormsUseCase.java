package en;

import app.schedulers.SchedulerProvider;
import io.reactivex.internal.operators.observable.i_2;
import repository.FormRepository;
import usecase.BaseUseCase;

/**
 * Follows a component's stored forms ({@link #storage}, the forms store's observeForms): {@link #execute}
 * watches it on the I/O scheduler and delivers on the main thread (forms.FormAnswersUseCase is the
 * one Dagger builds).
 */
public class ObserveFormsUseCase extends BaseUseCase {

    public final FormRepository storage;

    public ObserveFormsUseCase(FormRepository repository, SchedulerProvider schedulers) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_formRepository");
        qr.b_2.i(schedulers, "schedulersFacade");
        this.storage = repository;
    }

    public final i_2 execute(Object forms) {
        return applySchedulers(forms);
    }
}
