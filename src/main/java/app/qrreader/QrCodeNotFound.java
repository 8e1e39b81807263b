/*
 * Stateless marker that QrReaderObserver posts when type 6 or 7 gets a not-found error.
 */
package app.qrreader;

public final class QrCodeNotFound extends QrReaderResult {

    public static final QrCodeNotFound INSTANCE = new QrCodeNotFound();
}
