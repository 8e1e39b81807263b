/*
 * Stateless marker that QrReaderObserver posts to scanResultVisible after a successful type-6
 * coupon response.
 */
package app.qrreader;

public final class CouponScanSuccess extends QrReaderResult {

    public static final CouponScanSuccess INSTANCE = new CouponScanSuccess();
}
