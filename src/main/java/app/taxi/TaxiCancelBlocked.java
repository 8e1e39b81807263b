/*
 * Shared marker that the order click posts while an open, recent order blocks cancelling.
 */
package app.taxi;

import com.quaderel.app.ui.event.taxi.TaxiUIModel;

public final class TaxiCancelBlocked extends TaxiUIModel.OrderLater {
    public static final TaxiCancelBlocked INSTANCE = new TaxiCancelBlocked();
}
