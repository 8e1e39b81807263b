/*
 * Stateless treasure hunt result marker, shared through INSTANCE, that carries no data.
 */
package app.qrreader;

public final class TreasureHuntNotFoundState extends QrReaderResult {

    public static final TreasureHuntNotFoundState INSTANCE = new TreasureHuntNotFoundState();
}
