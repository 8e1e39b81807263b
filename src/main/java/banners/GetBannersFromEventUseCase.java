package banners;

import app.banners.GetBannersFromEventDomainBody;
import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import repository.BannerRepository;
import usecase.BaseUseCase;

/**
 * The event-level banners stored for an event (the sponsor banner screen and the banner prefetch
 * after joining), read on the I/O scheduler and delivered on the main thread.
 */
public class GetBannersFromEventUseCase extends BaseUseCase {
    public final BannerRepository repository;

    public GetBannersFromEventUseCase(BannerRepository repository, SchedulerProvider schedulers) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final e_2<java.util.List<BannerDomainModel>> execute(GetBannersFromEventDomainBody body) {
        return prepareSingle(repository.getBannersFromEvent(body));
    }
}
