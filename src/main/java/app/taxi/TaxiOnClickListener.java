/*
 * Handles clicks in the taxi fragment, with the mode from construction choosing the action. Mode 0
 * decides whether the current order may be cancelled and posts TaxiCancelBlocked or
 * TaxiCancelAllowed to the view model's uiEvents. Any other mode asks the view model to reload the
 * orders.
 */
package app.taxi;

import android.view.View;

import com.quaderel.app.ui.event.taxi.TaxiFragment;
import com.quaderel.domain.component.info.ComponentInfoDomainModel;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import com.quaderel.domain.taxi.model.ZallaVikDomainModel;
import kotlin.jvm.internal.Intrinsics;

public final class TaxiOnClickListener implements View.OnClickListener {

    public final int switching_field;
    public final TaxiFragment fragment;

    public TaxiOnClickListener(TaxiFragment taxiFragment, int mode) {
        this.switching_field = mode;
        this.fragment = taxiFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        TaxiFragment taxiFragment = this.fragment;
        switch (mode) {
            case 0: {
                TaxiViewModel viewModel = taxiFragment.getViewModel();
                // Requires taxiInfo to hold a ComponentInfoDomainModel.Taxi, or the cast fails;
                // its block time is compared with elapsed seconds below.
                int blockTime = ((ComponentInfoDomainModel.Taxi) taxiFragment.taxiInfo.getValue()).getBlockTime();
                // Nothing is posted unless the location provider holds a value that is true and
                // the order list has been loaded, and a missing value in either ends the click
                // silently.
                if (viewModel.locationProvider.d() != null) {
                    Object available = viewModel.locationProvider.d();
                    Intrinsics.checkNotNull(available);
                    if ((Boolean) available) {
                        List list = (List) viewModel.taxiOrders.d();
                        if (list != null) {
                            boolean hasOrders = !list.isEmpty();
                            TaxiCancelAllowed allowed = TaxiCancelAllowed.INSTANCE;
                            // An empty order list counts as allowed.
                            if (hasOrders) {
                                // Only the first order in the list decides the outcome.
                                ZallaVikDomainModel order = (ZallaVikDomainModel) kotlin.collections.CollectionsKt.first(list);
                                DateTime orderTime = new DateTime(order.createdAt);
                                DateTime now = new DateTime();
                                // Example with a block time of 120: an open order made 90 s ago
                                // gives 90 < 120 and posts TaxiCancelBlocked, while one 120 s or
                                // older, or any cancelled order, posts TaxiCancelAllowed.
                                int elapsedSeconds = Seconds.secondsBetween(orderTime, now).getSeconds();
                                // Cancelling stays blocked while the order is open and younger than the block time
                                if (!order.cancelled && elapsedSeconds < blockTime) {
                                    viewModel.uiEvents.i(TaxiCancelBlocked.INSTANCE);
                                } else {
                                    viewModel.uiEvents.i(allowed);
                                }
                            } else {
                                viewModel.uiEvents.i(allowed);
                            }
                        }
                    }
                }
                return;
            }
            default:
                // Reloading does nothing unless the view model has a selected component.
                taxiFragment.getViewModel().loadTaxiOrders();
                return;
        }
    }
}
