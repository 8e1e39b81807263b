/*
 * Holds a RestDomainRepository inside a BaseUseCase built with Android's main-thread scheduler,
 * SchedulerProvider's IO scheduler and the value 2, and adds no methods of its own.
 */
package providers;

import rest.RestDomainRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class AgendaSessionRestProvider extends BaseUseCase {

    public final RestDomainRepository restDomainRepository;

    public AgendaSessionRestProvider(SchedulerProvider facade, RestDomainRepository _restDomainRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(),
                2);
        restDomainRepository =_restDomainRepository;
    }


}
