package coupons;

import app.schedulers.SchedulerProvider;
import datasource.EventCouponDataSource;

/** usecases.ObserveUserEventCouponsUseCase under the name the dependency wiring builds it. */
public final class ObserveUserEventCouponsUseCase extends usecases.ObserveUserEventCouponsUseCase {

    public ObserveUserEventCouponsUseCase(EventCouponDataSource repository, SchedulerProvider schedulersFacade) {
        super(repository, schedulersFacade);
    }
}
