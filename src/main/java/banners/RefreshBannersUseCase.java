package banners;

import app.banners.LoadBannersDomainBody;
import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import repository.BannerRepository;

import usecase.BaseUseCase;

/**
 * Fetches a component's banners from the platform again and stores them in place of the old ones
 * (those observed through ObserveBannersUseCase then change), on the I/O scheduler.
 */
public class RefreshBannersUseCase extends BaseUseCase {

    public final BannerRepository repository;

    public RefreshBannersUseCase(BannerRepository repository, SchedulerProvider schedulers) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <T> e_2<T> execute(LoadBannersDomainBody body) {
        return prepareSingle(repository.loadBanners(body));
    }
}
