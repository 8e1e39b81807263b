package usecases;

import app.schedulers.SchedulerProvider;
import datasource.EventCouponDataSource;

/**
 * Observes the signed-in user's stored event coupons: the coupons screen asks {@link #repository}
 * (BelraRixStorage) for the stream and prepares it here (work on I/O, delivery on the main thread).
 */
public class ObserveUserEventCouponsUseCase extends BaseUseCase {

    public final EventCouponDataSource repository;

    public ObserveUserEventCouponsUseCase(EventCouponDataSource repository, SchedulerProvider schedulersFacade) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        qr.b_2.i(repository, "_eventCouponRepository");
        qr.b_2.i(schedulersFacade, "schedulersFacade");
        this.repository = repository;
    }
}
