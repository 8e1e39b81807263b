package partners;

import app.schedulers.SchedulerProvider;

/** tn.LoadPartnersUseCase under the name the dependency wiring builds it. */
public class LoadPartnersUseCase extends tn.LoadPartnersUseCase {
    public LoadPartnersUseCase(repositories.PartnersRepository partnersRepository, SchedulerProvider schedulerProvider) {
        super(partnersRepository, schedulerProvider);
    }
}
