package fp;

import app.schedulers.SchedulerProvider;
import base.BaseUseCase;
import profile.CommonComponentListDomainBody;

/**
 * The components of an event through which another user and the signed-in user can meet
 * (RestApiManager.getCommonComponentList); worked on the I/O scheduler, delivered on the main
 * thread.
 */
public class GetCommonComponentListUseCase extends BaseUseCase {

    /** The REST repository (RestApiManager). */
    public final app.wrappers.ApiService repository;

    public GetCommonComponentListUseCase(SchedulerProvider schedulersFacade, app.wrappers.ApiService repository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <T> io.reactivex.internal.operators.single.e_2<T> execute(CommonComponentListDomainBody body) {
        return prepareSingle(repository.getCommonComponentList(body));
    }
}
