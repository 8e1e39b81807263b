package wl;

import app.banners.LoadBannersDomainBody;
import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import repository.BannerRepository;
import usecase.BaseUseCase;

/**
 * Fetches a banner component's banners from the platform and stores them for the event, on the
 * I/O scheduler, delivering on the main thread. The screens and the dependency wiring name it
 * banners.LoadBannersUseCase and banner.LoadBannersUseCase (subclasses).
 */
public class LoadBannersUseCase extends BaseUseCase {
    public final BannerRepository repository;

    public LoadBannersUseCase(BannerRepository repository, SchedulerProvider schedulers) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final e_2<Object> execute(LoadBannersDomainBody body) {
        return prepareSingle(repository.loadBanners(body));
    }
}
