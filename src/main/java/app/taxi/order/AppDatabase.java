package app.taxi.order;

/** A one-shot action of the taxi order summary screen (ZallaVikSummaryBackAction: go back); the code names it AppDatabase. */
public abstract class AppDatabase {
}
