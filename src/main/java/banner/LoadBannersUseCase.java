package banner;

import app.schedulers.SchedulerProvider;
import repository.BannerRepository;

/** banners.LoadBannersUseCase under the name that the join screen imports. */
public class LoadBannersUseCase extends banners.LoadBannersUseCase {
    public LoadBannersUseCase(BannerRepository repository, SchedulerProvider schedulers) {
        super(repository, schedulers);
    }
}
