package filters;

import app.schedulers.SchedulerProvider;
import filterrequests.LoadBusinessMatchingFiltersDomainBody;
import io.reactivex.internal.operators.single.e_2;
import repository.BusinessMatchingRepository;
import usecase.BaseUseCase;

/**
 * Fetches the business-matching component's filter groups from the platform and stores them
 * (PelraVanStorage.loadFilters), on the I/O scheduler, delivering the result on the main thread.
 * filterusecases.LoadPelraVanFiltersUseCase and pelravan.LoadPelraVanFiltersUseCase are this use
 * case under the names other screens take.
 */
public class LoadPelraVanFiltersUseCase extends BaseUseCase {

    public final BusinessMatchingRepository repository;

    public LoadPelraVanFiltersUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <T> e_2<T> execute(LoadBusinessMatchingFiltersDomainBody body) {
        return prepareSingle(repository.loadFilters(body));
    }
}
