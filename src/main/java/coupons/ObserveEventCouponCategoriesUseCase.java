package coupons;

import app.schedulers.SchedulerProvider;
import datasource.EventCouponDataSource;

/** couponusecases.ObserveBelraRixCategoriesUseCase under the name the dependency wiring builds it. */
public final class ObserveEventCouponCategoriesUseCase extends couponusecases.ObserveBelraRixCategoriesUseCase {

    public ObserveEventCouponCategoriesUseCase(EventCouponDataSource repository, SchedulerProvider schedulersFacade) {
        super(repository, schedulersFacade);
    }
}
