package moderatorusecases;

import app.schedulers.SchedulerProvider;
import repository.ModeratorRepository;
import usecase.BaseUseCase;

/**
 * Loads what the signed-in user moderates in the event into the store: the moderator screen asks
 * {@link #repository} (ModeratorStorage) for the load and hands it to {@link #execute}, which runs it on
 * the I/O scheduler and delivers on the main thread.
 */
public final class LoadModeratorAccessesUseCase extends BaseUseCase {

    public final ModeratorRepository repository;

    public LoadModeratorAccessesUseCase(ModeratorRepository repository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_moderatorRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.repository = repository;
    }

    public final <R> R execute(Object load) {
        return applySchedulers(load);
    }
}
