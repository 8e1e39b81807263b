/*
 * Stateless marker that the click listener posts to scanErrorFrameVisible for types 2 and 3.
 */
package app.qrreader;

public final class PrintRequested extends QrReaderResult {

    public static final PrintRequested INSTANCE = new PrintRequested();
}
