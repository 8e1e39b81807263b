package pelravan;

import app.schedulers.SchedulerProvider;
import repository.BusinessMatchingRepository;

/** filters.LoadPelraVanFiltersUseCase under the name the providers build it (it is each of the screens' names). */
public class LoadPelraVanFiltersUseCase extends filterusecases.LoadPelraVanFiltersUseCase {
    public LoadPelraVanFiltersUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }
}
