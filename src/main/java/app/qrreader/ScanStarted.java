package app.qrreader;

/**
 * Singleton state that the error frame's hide timer posts: the error is gone and scanning goes on
 * (the reader screen's qrscan.QrScanRestart).
 */
public final class ScanStarted extends qrscan.QrScanState {

    public static final ScanStarted INSTANCE = new ScanStarted();
}
