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
        // The load (the platform call and the database write) runs on the I/O scheduler; the
        // result is delivered on the main thread.
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.partnersRepository = partnersRepository;
    }

    public LoadPartnersUseCase(repositories.PartnersRepository partnersRepository, SchedulerProvider schedulerProvider) {
        this(schedulerProvider, partnersRepository);
    }

    /** The component's partners loaded from the platform into the store, with this use case's schedulers (the partners screen's call). */
    public final io.reactivex.internal.operators.single.e_2<Object> execute(domain.partners.LoadPartnersDomainBody body) {
        return prepareSingle(((repository.PartnersRepository) partnersRepository).loadPartners(body));
    }
}
