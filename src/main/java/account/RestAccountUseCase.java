package account;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import repository.RestDomainRepository;

import usecase.BaseUseCase;

/**
 * The signed-in user's account as the platform has it (GET current_user), on the I/O scheduler,
 * delivered on the main thread.
 */
public class RestAccountUseCase extends BaseUseCase {

    public final RestDomainRepository restDomainRepository;

    public RestAccountUseCase(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.restDomainRepository = restDomainRepository;
    }

    public final <T> e_2<T> execute() {
        return prepareSingle(restDomainRepository.getCurrentlyLoggedInUser());
    }
}
