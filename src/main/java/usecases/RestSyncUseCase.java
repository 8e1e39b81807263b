package usecases;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.RestApiManager;

import events.SearchEventsDomainBody;

import io.reactivex.internal.operators.single.e_2;

/**
 * Searches the platform's events by name (and type), one page at a time. Runs off the main thread
 * and delivers the page on it.
 */
public final class RestSyncUseCase extends BaseUseCase {

    /** The platform's REST client (RestApiManager). */
    public final Object restDomainRepository;

    public RestSyncUseCase(SchedulerProvider schedulersFacade, Object restDomainRepository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.restDomainRepository = restDomainRepository;
    }

    public final <T> e_2<T> execute(SearchEventsDomainBody body) {
        return prepareSingle(((RestApiManager) restDomainRepository).searchForEvents(body));
    }
}
