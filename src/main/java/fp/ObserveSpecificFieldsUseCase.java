package fp;

import app.schedulers.SchedulerProvider;
import io.reactivex.internal.operators.observable.i_2;
import usecase.BaseUseCase;

/**
 * Follows the signed-in user's stored answers to an event's specific fields ({@link #storage}, the
 * user store's observeSpecificFields): {@link #execute} watches it on the I/O scheduler and delivers
 * on the main thread (the form result dialog's fields).
 */
public class ObserveSpecificFieldsUseCase extends BaseUseCase {

    public final fo.UserRepository storage;

    public ObserveSpecificFieldsUseCase(fo.UserRepository repository, SchedulerProvider schedulers) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_userRepository");
        qr.b_2.i(schedulers, "schedulersFacade");
        this.storage = repository;
    }

    public final i_2 execute(Object fields) {
        return applySchedulers(fields);
    }
}
