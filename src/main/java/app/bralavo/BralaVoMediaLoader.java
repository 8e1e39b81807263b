package app.bralavo;

import app.schedulers.SchedulerProvider;
import repository.FeedWallRepository;
import usecase.BaseUseCase;

public final class BralaVoMediaLoader extends BaseUseCase {
    public final FeedWallRepository bralaVoRepository;

    public BralaVoMediaLoader(
        SchedulerProvider facade,
        FeedWallRepository _bralaVoRepository
    ) {
        // The argument check is written inside the super call because Java allows no statement
        // before it. The scheduler comes from the static IO accessor rather than from facade.
        super(UseCaseChecks.checkParameters(facade, "facade", _bralaVoRepository, "_bralaVoRepository"), SchedulerProvider.getIoScheduler(), 2);
        this.bralaVoRepository = _bralaVoRepository;
    }

    /** Runs a call of the storage (loadThread, loadCommentsPage, refreshComments) on this use case's schedulers: the screen passes the storage's Single. */
    public final <R> R execute(Object storageCall) {
        return applySchedulers(storageCall);
    }
}
