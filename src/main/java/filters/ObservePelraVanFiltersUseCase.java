package filters;

import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import filterrequests.ObserveBusinessMatchingFiltersDomainBody;
import repository.BusinessMatchingRepository;
import usecase.BaseUseCase;

/**
 * The stored business-matching filter groups of a component (or of the event), with their tags,
 * each time they change (PelraVanStorage.observeFilters), delivered on the main thread.
 * filterusecases.ObservePelraVanFiltersUseCase and pelravan.ObservePelraVanFiltersUseCase are this
 * use case under the names other screens take.
 */
public class ObservePelraVanFiltersUseCase extends BaseUseCase {

    public final BusinessMatchingRepository repository;

    public ObservePelraVanFiltersUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <R> R execute(ObserveBusinessMatchingFiltersDomainBody body) {
        return schedule(((PelraVanStorage) repository).observeFilters(body));
    }
}
