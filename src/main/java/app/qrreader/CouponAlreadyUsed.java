/*
 * Stateless marker posted when a coupon's first REST error code reports prior use.
 */
package app.qrreader;

public final class CouponAlreadyUsed extends QrReaderResult {

    public static final CouponAlreadyUsed INSTANCE = new CouponAlreadyUsed();
}
