package couponusecases;

import app.schedulers.SchedulerProvider;
import datasource.EventCouponDataSource;
import usecase.BaseUseCase;

/**
 * Loads one exhibitor's coupon categories from the platform into the store: callers ask
 * {@link #repository} (BelraRixStorage) for loadBelraRixCategories and hand it to {@link #execute},
 * which runs it on the I/O scheduler and delivers on the main thread.
 */
public class LoadBelraRixCategoriesUseCase extends BaseUseCase {

    public final EventCouponDataSource repository;

    public LoadBelraRixCategoriesUseCase(EventCouponDataSource repository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_eventCouponRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.repository = repository;
    }

    public final <R> R execute(Object load) {
        return applySchedulers(load);
    }
}
