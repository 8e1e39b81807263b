package fp;

import app.schedulers.SchedulerProvider;
import base.BaseUseCase;
import profile.FilterTagListDomainBody;

/**
 * The business matching filter tags that another user has in common with the signed-in user in an
 * event (RestApiManager.getCommonFilterTagList); worked on the I/O scheduler, delivered on the main
 * thread.
 */
public class GetCommonFilterTagsUseCase extends BaseUseCase {

    /** The REST repository (RestApiManager). */
    public final app.wrappers.ApiService repository;

    public GetCommonFilterTagsUseCase(SchedulerProvider schedulersFacade, app.wrappers.ApiService repository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <T> io.reactivex.internal.operators.single.e_2<T> execute(FilterTagListDomainBody body) {
        return prepareSingle(repository.getCommonFilterTagList(body));
    }
}
