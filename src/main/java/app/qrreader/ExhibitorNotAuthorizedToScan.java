/*
 * Stateless marker that QrReaderObserver posts when a type-7 scan's first REST error code denies
 * the exhibitor.
 */
package app.qrreader;

public final class ExhibitorNotAuthorizedToScan extends QrReaderResult {

    public static final ExhibitorNotAuthorizedToScan INSTANCE = new ExhibitorNotAuthorizedToScan();
}
