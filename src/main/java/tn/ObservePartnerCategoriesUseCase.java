package tn;

import app.schedulers.SchedulerProvider;

import usecase.BaseUseCase;

/**
 * A partners component's stored categories, again on every change of partners or categories. The
 * query is the store's (the partners screen reads it from {@link #partnersRepository},
 * PartnersStorage) and runs through {@link #schedule} on the I/O scheduler, delivered on the main
 * thread.
 */
public class ObservePartnerCategoriesUseCase extends BaseUseCase {

    /** The partners store (PartnersStorage). */
    public final repositories.PartnersRepository partnersRepository;

    public ObservePartnerCategoriesUseCase(repositories.PartnersRepository partnersRepository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.partnersRepository = partnersRepository;
    }
}
