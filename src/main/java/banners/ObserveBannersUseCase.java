package banners;

import app.banners.ObserveBannersFromComponentDomainBody;
import app.schedulers.SchedulerProvider;

import repository.BannerRepository;

import usecase.BaseUseCase;

/**
 * A component's stored banners, again on every change, read on the I/O scheduler and delivered on
 * the main thread.
 */
public class ObserveBannersUseCase extends BaseUseCase {

    public final BannerRepository repository;

    public ObserveBannersUseCase(BannerRepository repository, SchedulerProvider schedulers) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final io.reactivex.internal.operators.observable.i_2 execute(ObserveBannersFromComponentDomainBody body) {
        return applySchedulers(repository.observeBannersFromComponent(body));
    }
}
