/*
 * Stateless marker posted to userFrameVisible when a type-5 scan fails with IllegalStateException.
 */
package app.qrreader;

public final class ScanFailed extends QrReaderResult {

    public static final ScanFailed INSTANCE = new ScanFailed();
}
