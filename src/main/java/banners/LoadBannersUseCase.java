package banners;

import app.schedulers.SchedulerProvider;

import repository.BannerRepository;

/** wl.LoadBannersUseCase under the name the main screen and the dependency wiring take it. */
public class LoadBannersUseCase extends wl.LoadBannersUseCase {
    public LoadBannersUseCase(BannerRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
