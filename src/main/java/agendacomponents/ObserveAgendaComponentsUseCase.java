package agendacomponents;

import app.schedulers.SchedulerProvider;

import repository.GeneralScheduleRepository;

import usecase.BaseUseCase;

/**
 * The event's agenda components, observed from the general schedule's store
 * (GeneralScheduleStorage.observeAgendaComponents, which the screens call through a cast of
 * {@link #repository}); {@link #compose} and applySchedulers run it on the IO scheduler and deliver
 * on the main thread.
 */
public class ObserveAgendaComponentsUseCase extends BaseUseCase {
    public final GeneralScheduleRepository repository;

    public ObserveAgendaComponentsUseCase(SchedulerProvider schedulers, GeneralScheduleRepository repository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    /** The components stream on the use case's schedulers. */
    public final ds.i_2 compose(Object components) {
        return applySchedulers(components);
    }
}
