package app.checkin;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInUIModel;

/**
 * The outcome of checking a listed user in to an agenda session (kind 0) or out (kind 1) on the
 * admin check-in screen: the screen shows the success; failures go to the network live data.
 */
public final class CheckInUserObserver extends ErrorAwareObserver<Object> {
    public final CheckInViewModel viewModel;
    public final int kind;

    public CheckInUserObserver(CheckInViewModel viewModel, NetworkErrorLiveData network,
                               NetworkErrorLiveData loading, int kind) {
        super(network, loading);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onItem(Object item) {
        viewModel.loadingState.i(kind == 0 ? CheckInUIModel.CheckInSuccess.INSTANCE : CheckInUIModel.CheckOutSuccess.INSTANCE);
    }
}
