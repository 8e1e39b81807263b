package moderatorusecases;

import app.schedulers.SchedulerProvider;
import repository.ModeratorRepository;
import usecase.BaseUseCase;

/**
 * Observes what the signed-in user moderates, from the store: the moderator screen asks
 * {@link #storage} (ModeratorStorage) for the stream and schedules it here (work on I/O, delivery on
 * the main thread).
 */
public final class ModeratorAccessesUseCase extends BaseUseCase {

    public final ModeratorRepository storage;

    public ModeratorAccessesUseCase(ModeratorRepository storage, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(storage, "_moderatorRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.storage = storage;
    }
}
