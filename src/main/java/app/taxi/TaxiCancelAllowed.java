/*
 * Shared marker that the order click posts when cancelling is not blocked.
 */
package app.taxi;

import com.quaderel.app.ui.event.taxi.TaxiUIModel;

public final class TaxiCancelAllowed extends TaxiUIModel.OrderTaxi {
    public static final TaxiCancelAllowed INSTANCE = new TaxiCancelAllowed();
}
