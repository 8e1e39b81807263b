package app.qrreader;

/**
 * Singleton state that marks a scan in progress.
 */
public final class ScanStarted extends QrReaderResult {

    public static final ScanStarted INSTANCE = new ScanStarted();
}
