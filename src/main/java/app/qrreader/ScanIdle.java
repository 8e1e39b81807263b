/*
 * Stateless scan state, shared through INSTANCE, that carries no data.
 */
package app.qrreader;

public final class ScanIdle extends QrReaderResult {

    public static final ScanIdle INSTANCE = new ScanIdle();
}
