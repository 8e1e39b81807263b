package coupons;

import app.schedulers.SchedulerProvider;
import app.wrappers.ApiService;
import coupondetails.EventCouponUuidDomainBody;
import io.reactivex.internal.operators.single.e_2;

/**
 * Loads the event coupon that a moderator scanned, by its event id and uuid
 * (ApiService.getBelraRixByUuid), so the QR reader can show it before it is redeemed. Worked on the
 * I/O scheduler, delivered on the main thread.
 */
public final class ScanEventCouponUseCase extends usecases.BaseUseCase {

    /** The REST repository (RestApiManager). */
    public final ApiService repository;

    public ScanEventCouponUseCase(ApiService repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    /** The coupon of the event with this uuid. */
    public final e_2<Object> execute(int eventId, String couponUuid) {
        return prepareSingle(repository.getBelraRixByUuid(new EventCouponUuidDomainBody(eventId, couponUuid)));
    }
}
