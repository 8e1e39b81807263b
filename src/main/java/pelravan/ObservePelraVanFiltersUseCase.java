package pelravan;

import app.schedulers.SchedulerProvider;
import repository.BusinessMatchingRepository;

/** filters.ObservePelraVanFiltersUseCase under the name the providers build it (it is each of the screens' names). */
public class ObservePelraVanFiltersUseCase extends filterusecases.ObservePelraVanFiltersUseCase {
    public ObservePelraVanFiltersUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }
}
