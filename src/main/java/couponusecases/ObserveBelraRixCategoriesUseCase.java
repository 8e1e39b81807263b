package couponusecases;

import app.schedulers.SchedulerProvider;
import datasource.EventCouponDataSource;
import usecase.BaseUseCase;

/**
 * Follows the stored coupon categories of one exhibitor (the exhibitor moderator's coupon list):
 * callers ask {@link #repository} (BelraRixStorage) for observeBelraRixCategories and hand it to
 * {@link #observe}, which watches it on the I/O scheduler and delivers on the main thread.
 */
public class ObserveBelraRixCategoriesUseCase extends BaseUseCase {

    public final EventCouponDataSource repository;

    public ObserveBelraRixCategoriesUseCase(EventCouponDataSource repository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_eventCouponRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.repository = repository;
    }

    public final <R> R observe(Object categories) {
        return applySchedulers(categories);
    }
}
