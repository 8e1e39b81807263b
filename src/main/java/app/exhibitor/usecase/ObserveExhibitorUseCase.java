package app.exhibitor.usecase;

import app.schedulers.SchedulerProvider;

import repository.ExhibitorsRepository;

/** exhibitorusecases.ObserveExhibitorUseCase under the name the exhibitor details screen takes. */
public class ObserveExhibitorUseCase extends exhibitorusecases.ObserveExhibitorUseCase {

    public ObserveExhibitorUseCase(SchedulerProvider schedulersFacade, ExhibitorsRepository repository) {
        super(schedulersFacade, repository);
    }
}
