package bannerusecases;

import app.schedulers.SchedulerProvider;
import repository.BannerRepository;

/** banners.GetBannersFromEventUseCase under the name that some screens import. */
public class GetBannersFromEventUseCase extends banners.GetBannersFromEventUseCase {
    public GetBannersFromEventUseCase(BannerRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
