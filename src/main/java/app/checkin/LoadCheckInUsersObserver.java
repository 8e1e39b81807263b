package app.checkin;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInUIModel;
import userlist.UserPageKey;

/**
 * A page of the admin check-in list was stored (the list itself follows the stored rows): the
 * screen learns whether more pages follow and where the next starts; after a pull to refresh
 * (isRefresh) it also ends the refresh. Kind 0 is the first page, kind 1 a further one.
 */
public final class LoadCheckInUsersObserver extends ErrorAwareObserver<Object> {
    public final CheckInViewModel viewModel;
    public final boolean isRefresh;
    public final int kind;

    public LoadCheckInUsersObserver(CheckInViewModel viewModel, boolean isRefresh, NetworkErrorLiveData network,
                                    NetworkErrorLiveData loading, NetworkObserverMode mode, int kind) {
        super(network, loading, mode);
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
        this.kind = kind;
    }

    @Override
    public void onItem(Object item) {
        UserPageKey key = (UserPageKey) item;
        // The screen reads the paging state from successEvent
        ((androidx.lifecycle.MutableLiveData) viewModel.successEvent)
                .postValue(new CheckInUIModel.PaginationMetaUpdated(key.hasMoreItems, key.lastId));
        if (isRefresh) {
            viewModel.loadingState.i(CheckInUIModel.RefreshFinished.INSTANCE);
        }
    }

    @Override
    public void afterError(Throwable error) {
        if (isRefresh) {
            viewModel.loadingState.i(CheckInUIModel.RefreshFinished.INSTANCE);
        }
    }
}
