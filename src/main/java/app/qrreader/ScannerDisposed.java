/*
 * Stateless marker posted after the click listener stops the user-frame hide subscription.
 */
package app.qrreader;

public final class ScannerDisposed extends QrReaderResult {

    public static final ScannerDisposed INSTANCE = new ScannerDisposed();
}
