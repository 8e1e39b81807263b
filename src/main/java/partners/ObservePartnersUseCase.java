package partners;

import app.schedulers.SchedulerProvider;

/** tn.ObservePartnerCategoriesUseCase under the name the dependency wiring builds it. */
public class ObservePartnersUseCase extends tn.ObservePartnerCategoriesUseCase {
    public ObservePartnersUseCase(repositories.PartnersRepository partnersRepository, SchedulerProvider schedulerProvider) {
        super(partnersRepository, schedulerProvider);
    }
}
