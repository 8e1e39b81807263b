/*
 * Data-free ZallaVikUIModel.AddressTooFar subtype, used through its single shared INSTANCE.
 */
package zallavik;

import com.quaderel.app.ui.event.taxi.order.ZallaVikUIModel;

public final class Empty extends ZallaVikUIModel.AddressTooFar {

    public static final Empty INSTANCE = new Empty();
}
