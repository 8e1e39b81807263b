// Stand-in for the QR reader library's detection processor (github.nisrulz qreader, not served; the camera is a host device) under the name scanner.QrCameraCallback: what the detector decodes goes to the reader.
package scanner;

import github.nisrulz.qreader.QREader;

public class QrCameraCallback {
    public final QREader reader;
    public final int kind;

    public QrCameraCallback(QREader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    /** A decoded code: the reader hands it on while it scans. */
    public void onDetected(String data) {
        reader.deliver(data);
    }
}
