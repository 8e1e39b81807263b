package tn;

import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

/**
 * Loads the partners of a partners component from the platform into the database. The component loader (LoadEventComponentsUseCase) takes the store from {@link #partnersRepository} and
 * schedules its load through this use case's schedulers.
 */
public class LoadPartnersUseCase extends BaseUseCase {

    /** The partners store (PartnersStorage). */
    public final repositories.PartnersRepository partnersRepository;

    public LoadPartnersUseCase(SchedulerProvider schedulerProvider, repositories.PartnersRepository partnersRepository) {
        super(fs.c_2.a(), SchedulerProvider.getIoScheduler(), 2);
        this.partnersRepository = partnersRepository;
    }

    public LoadPartnersUseCase(repositories.PartnersRepository partnersRepository, SchedulerProvider schedulerProvider) {
        this(schedulerProvider, partnersRepository);
    }
}
