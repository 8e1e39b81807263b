package datasource;

/**
 * The event coupons (vouchers) of the signed-in user and the exhibitors' coupon categories, loaded from
 * the platform into the database and read back from there (BelraRixStorage implements it; its users
 * cast to the storage).
 */
public interface EventCouponDataSource {
}
