/*
 * Stores its FeedWallRepository and gives BaseUseCase the result of UseCaseChecks.checkParameters
 * on both arguments, the I/O scheduler and the constant 2.
 */
package app.bralavo;

import app.schedulers.SchedulerProvider;
import repository.FeedWallRepository;
import usecase.BaseUseCase;

public final class BralaVoPinner extends BaseUseCase {
    public final FeedWallRepository bralaVoRepository;

    public BralaVoPinner(
        SchedulerProvider facade,
        FeedWallRepository _bralaVoRepository
    ) {
        super(UseCaseChecks.checkParameters(facade, "facade", _bralaVoRepository, "_bralaVoRepository"), SchedulerProvider.getIoScheduler(), 2);
        this.bralaVoRepository = _bralaVoRepository;
    }

}
