package app.taxi.order;

/**
 * Stateless action with no fields, shared through one public INSTANCE.
 */
public final class ZallaVikSummaryBackAction extends AppDatabase {
    public static final ZallaVikSummaryBackAction INSTANCE = new ZallaVikSummaryBackAction();
}
