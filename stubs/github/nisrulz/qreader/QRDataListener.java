// Stand-in for the QREader library's decoded-code listener (github.nisrulz qreader, not served).
package github.nisrulz.qreader;

public interface QRDataListener {
    void onDetected(String data);
}
