package app.qrreader;

/**
 * What the QR reader screen shows after a scan (check-in, coupon, treasure, errors); the screen
 * switches on the concrete state.
 */
public abstract class QrReaderUIModel {
}
