/*
 * Stateless marker posted when the coupon REST error code denies permission to scan.
 */
package app.qrreader;

public final class CouponNotAuthorizedToScan extends QrReaderResult {

    public static final CouponNotAuthorizedToScan INSTANCE = new CouponNotAuthorizedToScan();
}
