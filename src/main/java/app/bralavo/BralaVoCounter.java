/*
 * Use case whose observe hands a storage stream to BaseUseCase.applySchedulers. Unlike most of its
 * sibling use cases, it passes the constant 0 to BaseUseCase, together with the I/O scheduler and
 * the result of UseCaseChecks.checkParameters on both arguments.
 */
package app.bralavo;

import app.schedulers.SchedulerProvider;
import repository.FeedWallRepository;
import usecase.BaseUseCase;

public final class BralaVoCounter extends BaseUseCase {
    public final FeedWallRepository bralaVoRepository;

    public BralaVoCounter(
        SchedulerProvider facade,
        FeedWallRepository _bralaVoRepository
    ) {
        super(UseCaseChecks.checkParameters(facade, "facade", _bralaVoRepository, "_bralaVoRepository"), SchedulerProvider.getIoScheduler(), 0);
        this.bralaVoRepository = _bralaVoRepository;
    }

    /** Observes the storage's thread stream (observeThread) on this use case's schedulers. */
    public final <R> R observe(Object storageStream) {
        return applySchedulers(storageStream);
    }
}
