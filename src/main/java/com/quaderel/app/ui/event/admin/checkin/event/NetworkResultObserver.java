package com.quaderel.app.ui.event.admin.checkin.event;

import androidx.lifecycle.a1_2;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import app.taxi.TaxiViewModel;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

/**
 * The network observer of a request made for one item of a view model's list: errors go to the
 * first live data in the given mode and the loading live data is hidden; kind 2 (a taxi order
 * cancelled from the taxi screen's list) loads the user's taxi orders again, so the list shows the
 * cancelled order as the platform now has it.
 */
public final class NetworkResultObserver extends ErrorAwareObserver<Object> {
    public final a1_2 target;
    public final Object item;
    public final int kind;

    public NetworkResultObserver(a1_2 target, Object item, NetworkErrorLiveData networkLiveData,
                                 NetworkErrorLiveData loadingLiveData, NetworkObserverMode mode, int kind) {
        super(networkLiveData, loadingLiveData, mode);
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onItem(Object result) {
        if (kind == 2) {
            ((TaxiViewModel) target).loadTaxiOrders();
            return;
        }
        throw new IllegalStateException("No result step of kind " + kind);
    }
}
