package filterusecases;

import app.schedulers.SchedulerProvider;
import repository.BusinessMatchingRepository;

/** filters.ObservePelraVanFiltersUseCase under the name the meetings list screen takes. */
public class ObservePelraVanFiltersUseCase extends filters.ObservePelraVanFiltersUseCase {
    public ObservePelraVanFiltersUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }
}
