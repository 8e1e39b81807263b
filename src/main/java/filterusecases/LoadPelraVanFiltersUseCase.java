package filterusecases;

import app.schedulers.SchedulerProvider;
import repository.BusinessMatchingRepository;

/** filters.LoadPelraVanFiltersUseCase under the name the meetings list screen takes. */
public class LoadPelraVanFiltersUseCase extends filters.LoadPelraVanFiltersUseCase {
    public LoadPelraVanFiltersUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }
}
