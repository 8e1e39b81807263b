package coupons;

import app.schedulers.SchedulerProvider;
import app.wrappers.ApiService;
import io.reactivex.internal.operators.single.e_2;

/**
 * Redeems an attendee's event coupon that a moderator scanned (ApiService.redeemUserCoupon, a POST
 * with the event id and the coupon uuid); the QR reader hands that call to prepare. Worked on the
 * I/O scheduler, delivered on the main thread.
 */
public final class RedeemEventCouponUseCase extends usecases.BaseUseCase {

    /** The REST repository (RestApiManager). */
    public final ApiService repository;

    public RedeemEventCouponUseCase(ApiService repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    /** The redeem call on the use case's schedulers, as the Single type that the screen subscribes to. */
    public final <T> e_2<T> prepare(io.reactivex.Single<T> single) {
        return prepareSingle(single);
    }
}
