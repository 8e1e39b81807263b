package filterusecases;

import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import filterrequests.BusinessMatchingFilters;
import io.reactivex.internal.operators.single.e_2;
import repository.BusinessMatchingRepository;
import usecase.BaseUseCase;

/**
 * Sends the filter tags the user picked in a business-matching component to the platform and stores
 * the answer (PelraVanStorage.saveFilters), on the I/O scheduler, delivering it on the main thread.
 */
public class SavePelraVanFiltersUseCase extends BaseUseCase {

    public final BusinessMatchingRepository repository;

    public SavePelraVanFiltersUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <T> e_2<T> execute(BusinessMatchingFilters body) {
        return prepareSingle(((PelraVanStorage) repository).saveFilters(body));
    }
}
