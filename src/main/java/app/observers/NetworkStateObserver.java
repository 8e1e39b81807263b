/*
 * Reacts to Boolean items delivered through ErrorAwareObserver's onItem by updating the host view
 * model; the parent receives the two NetworkErrorLiveData references and the mode. kind, fixed at
 * construction, decides which reaction runs, and itemId is the value passed to handleItem.
 */
package app.observers;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.main.MainViewModel;
import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

public final class NetworkStateObserver extends ErrorAwareObserver {
    public final int kind;
    public final MainViewModel host;
    public final int itemId;

    public NetworkStateObserver(MainViewModel host, int itemId, 
                                NetworkErrorLiveData networkRef, 
                                NetworkErrorLiveData loadingRef, 
                                NetworkObserverMode mode, 
                                int kind) {
        super(networkRef, loadingRef, mode);
        this.kind = kind;
        this.host = host;
        this.itemId = itemId;
    }

    @Override
    public final void onItem(Object obj) {
        // The item is unboxed before the call, so a null item throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        switch (this.kind) {
            case 0:
                updateVisibility(((Boolean) obj).booleanValue());
                return;
            default:
                updateVisibility(((Boolean) obj).booleanValue());
                return;
        }
    }

    public final void updateVisibility(boolean visible) {
        int currentKind = this.kind;
        int currentItemId = this.itemId;
        MainViewModel mainViewModel = this.host;
        switch (currentKind) {
            // Kind 0 ignores the flag and only calls handleItem.
            case 0:
                MainViewModel.handleItem(mainViewModel, currentItemId);
                return;
            default:
                // The flag picks which screen event is posted
                if (visible) {
                    MainViewModel.handleItem(mainViewModel, currentItemId);
                    MainEvent fragment = com.quaderel.app.ui.main.NavigateToDashboard.INSTANCE;
                    mainViewModel.mainEventLiveData.i(fragment);
                    return;
                }
                // When the flag is false, handleItem is skipped and Unit goes to the side menu
                // live data instead; true runs handleItem before the dashboard event.
                Object fragmentModule = kotlin.Unit.INSTANCE;
                mainViewModel.sideMenuLiveData.i(fragmentModule);
                return;
        }
    }
}
