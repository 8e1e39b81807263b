package moderatorusecases;

import app.schedulers.SchedulerProvider;
import repository.ModeratorRepository;
import usecase.BaseUseCase;

/**
 * Sets a moderated exhibitor's coupons sold out (or not): the exhibitor moderator screen asks
 * {@link #repository} (ModeratorStorage) for setExhibitorSoldOutStatus and hands it to the base's
 * schedule, which runs it on the I/O scheduler and delivers on the main thread.
 */
public final class SetExhibitorSoldOutStatusUseCase extends BaseUseCase {

    public final ModeratorRepository repository;

    public SetExhibitorSoldOutStatusUseCase(ModeratorRepository repository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_moderatorRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.repository = repository;
    }
}
