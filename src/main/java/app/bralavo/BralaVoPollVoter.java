/*
 * Use case whose invoke passes a FeedWallThreadsRequest to the repository's updateThreads and
 * routes the resulting Single through BaseUseCase.applySchedulers. The constructor hands
 * BaseUseCase the result of UseCaseChecks.checkParameters, the I/O scheduler and the constant 2.
 */
package app.bralavo;

import app.schedulers.SchedulerProvider;
import repository.FeedWallRepository;
import usecase.BaseUseCase;

public final class BralaVoPollVoter extends BaseUseCase {
    public final FeedWallRepository bralaVoRepository;

    public BralaVoPollVoter(
        SchedulerProvider facade,
        FeedWallRepository _bralaVoRepository
    ) {
        super(UseCaseChecks.checkParameters(facade, "facade", _bralaVoRepository, "_bralaVoRepository"), SchedulerProvider.getIoScheduler(), 2);
        this.bralaVoRepository = _bralaVoRepository;
    }

    /** Fetches the channel's changed threads and stores them, on this use case's schedulers. */
    public final io.reactivex.Single<Boolean> invoke(requests.FeedWallThreadsRequest request) {
        return applySchedulers(bralaVoRepository.updateThreads(request));
    }
}
