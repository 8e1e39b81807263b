/*
 * Holds the admin panel screen's state holder, network error live data and a bag of pending
 * actions. The bag is cleared when the view model is cleared.
 */
package admin.panel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import disposable.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

public final class AdminPanelViewModel extends ViewModel {

    public final DisposableBag pendingAction = new DisposableBag(0);
    public final h0_2 state = new h0_2(1);
    public final NetworkErrorLiveData networkState = new NetworkErrorLiveData();

    public AdminPanelViewModel() {
        new NetworkErrorLiveData();
    }

    @Override
    public final void onCleared() {
        pendingAction.clear();
    }
}
