/*
 * A stateless TaxiUIModel.CannotBeCanceled subtype, used through its one shared instance.
 */
package app.taxi;

import com.quaderel.app.ui.event.taxi.TaxiUIModel;

public final class TaxiIdle extends TaxiUIModel.CannotBeCanceled {
    public static final TaxiIdle INSTANCE = new TaxiIdle();
}
