/*
 * Use case holding the REST domain repository, set up with the main-thread and io schedulers of
 * the base class.
 */
package domain.password;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.schedulers.SchedulerProvider;

import eo.RestDomainRepository;

import jm.BaseUseCase;

public final class RemindPasswordInteractor extends BaseUseCase {

    public final RestDomainRepository restDomainRepository;

    public RemindPasswordInteractor(@NotNull SchedulerProvider schedulersFacade,
                                    @NotNull RestDomainRepository _restDomainRepository) {
        // The third base-class argument is 2, the same value EventsByQueryInteractor passes.
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        restDomainRepository = _restDomainRepository;
    }
}
