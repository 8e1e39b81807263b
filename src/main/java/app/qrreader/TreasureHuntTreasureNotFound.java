/*
 * Stateless marker posted to printState when type 8 gets a not-found error.
 */
package app.qrreader;

public final class TreasureHuntTreasureNotFound extends QrReaderResult {

    public static final TreasureHuntTreasureNotFound INSTANCE = new TreasureHuntTreasureNotFound();
}
