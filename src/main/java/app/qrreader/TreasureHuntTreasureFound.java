/*
 * Stateless marker that QrReaderObserver posts to printState on a type-8 success.
 */
package app.qrreader;

public final class TreasureHuntTreasureFound extends QrReaderResult {

    public static final TreasureHuntTreasureFound INSTANCE = new TreasureHuntTreasureFound();
}
