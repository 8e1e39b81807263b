package exhibitorusecases;

import app.schedulers.SchedulerProvider;

import repository.ExhibitorsRepository;

import usecases.BaseUseCase;

/**
 * Follows one stored exhibitor with its contacts, attachments and map locations (the exhibitor
 * details and moderator screens): callers pass the exhibitor storage's observeExhibitor to observe.
 */
public class ObserveExhibitorUseCase extends BaseUseCase {

    /** The exhibitor storage (BravanoStorage), cast by the callers. */
    public final ExhibitorsRepository repository;

    public ObserveExhibitorUseCase(SchedulerProvider schedulersFacade, ExhibitorsRepository repository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    /** The storage's observable on the use case's schedulers. */
    public final <T> ds.i_2<T> observe(Object observable) {
        return prepareObservable(observable);
    }
}
