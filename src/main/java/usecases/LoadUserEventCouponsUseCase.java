package usecases;

import app.schedulers.SchedulerProvider;
import datasource.EventCouponDataSource;

/**
 * Loads the signed-in user's event coupons from the platform into the store: the coupons screen asks
 * {@link #repository} (BelraRixStorage) for the load and hands it to {@link #prepareRequest}, which runs
 * it on the I/O scheduler and delivers on the main thread.
 */
public class LoadUserEventCouponsUseCase extends BaseUseCase {

    public final EventCouponDataSource repository;

    public LoadUserEventCouponsUseCase(EventCouponDataSource repository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_eventCouponRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.repository = repository;
    }

    public final <R> R prepareRequest(Object load) {
        return applySchedulers(load);
    }
}
