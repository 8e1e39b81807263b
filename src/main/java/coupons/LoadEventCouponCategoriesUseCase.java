package coupons;

import app.schedulers.SchedulerProvider;
import datasource.EventCouponDataSource;

/** couponusecases.LoadBelraRixCategoriesUseCase under the name the dependency wiring builds it. */
public final class LoadEventCouponCategoriesUseCase extends couponusecases.LoadBelraRixCategoriesUseCase {

    public LoadEventCouponCategoriesUseCase(EventCouponDataSource repository, SchedulerProvider schedulersFacade) {
        super(repository, schedulersFacade);
    }
}
