/*
 * Holds a FeedWallRepository. Unlike most of its sibling use cases, it passes the constant 0 to
 * BaseUseCase, along with the I/O scheduler and UseCaseChecks.checkParameters of both arguments.
 */
package app.bralavo;

import app.schedulers.SchedulerProvider;
import repository.FeedWallRepository;
import usecase.BaseUseCase;

public final class BralaVoPager extends BaseUseCase {
    public final FeedWallRepository bralaVoRepository;

    public BralaVoPager(
        SchedulerProvider facade,
        FeedWallRepository _bralaVoRepository
    ) {
        super(UseCaseChecks.checkParameters(facade, "facade", _bralaVoRepository, "_bralaVoRepository"), SchedulerProvider.getIoScheduler(), 0);
        this.bralaVoRepository = _bralaVoRepository;
    }

}
