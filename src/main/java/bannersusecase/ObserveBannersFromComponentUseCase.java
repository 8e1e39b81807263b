package bannersusecase;

import app.banners.ObserveBannersFromComponentDomainBody;
import app.schedulers.SchedulerProvider;

import io.reactivex.ObservableSource;

import operators.SourceObservable;

import repository.BannerRepository;

/** A component's stored banners (banners.ObserveBannersUseCase) under the name the speakers list takes it by. */
public class ObserveBannersFromComponentUseCase extends banners.ObserveBannersUseCase {

    public ObserveBannersFromComponentUseCase(BannerRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }

    /** The banners, again on every change, read on the I/O scheduler and delivered on the main thread. */
    public final SourceObservable<Object> observeBanners(ObserveBannersFromComponentDomainBody body) {
        ObservableSource<Object> banners = execute(body);
        return new SourceObservable<>(banners);
    }
}
