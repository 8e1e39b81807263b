package app.qrreader;

/** The result states of a scan that the QR reader view model posts. */
public abstract class QrReaderResult extends QrReaderUIModel {
}
