package coupons;

import app.schedulers.SchedulerProvider;
import datasource.EventCouponDataSource;

/** usecases.LoadUserEventCouponsUseCase under the name the dependency wiring builds it. */
public final class LoadUserEventCouponsUseCase extends usecases.LoadUserEventCouponsUseCase {

    public LoadUserEventCouponsUseCase(EventCouponDataSource repository, SchedulerProvider schedulersFacade) {
        super(repository, schedulersFacade);
    }
}
