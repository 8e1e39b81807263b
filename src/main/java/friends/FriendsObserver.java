/*
 * Routes the outcome of one friends-page request back into a FriendsViewModel. The isRefresh flag
 * picks the channel: refresh outcomes go to refreshResult and other loads go to loadMoreResult,
 * for successful pages and for errors alike. A successful item is cast to PagedUsersDomainModel
 * and handed to the view model's static post helpers, which build the events. The two
 * NetworkErrorLiveData holders and the mode are passed straight to ErrorAwareObserver.
 */
package friends;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import app.users.model.PagedUsersDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class FriendsObserver extends ErrorAwareObserver {
    /**
     * loadFriends sets this to 0 or 1 depending on whether a search term was given, and every
     * switch below runs the same code for either value.
     */
    public final int $progressStatus;
    public final boolean isRefresh;
    public final FriendsViewModel viewModel;

    public FriendsObserver(boolean isRefresh, FriendsViewModel viewModel, NetworkErrorLiveData networkRef, NetworkErrorLiveData loadingRef, NetworkObserverMode mode, int progressStatus) {
        super(networkRef, loadingRef, mode);
        this.$progressStatus = progressStatus;
        this.isRefresh = isRefresh;
        this.viewModel = viewModel;
    }

    @Override
    public final void afterError(Throwable error) {
        switch (this.$progressStatus) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                // Keeps refresh failures and load-more failures on separate result streams.
                if (this.isRefresh) {
                    this.viewModel.refreshResult.i(FriendsRefreshFailed.INSTANCE);
                } else {
                    this.viewModel.loadMoreResult.i(FriendsLoadFailed.INSTANCE);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                if (this.isRefresh) {
                    this.viewModel.refreshResult.i(FriendsRefreshFailed.INSTANCE);
                } else {
                    this.viewModel.loadMoreResult.i(FriendsLoadFailed.INSTANCE);
                }
                return;
        }
    }

    @Override
    public final void onItem(Object item) {
        switch (this.$progressStatus) {
            case 0:
                // The cast assumes the Single emits a PagedUsersDomainModel, and any other item
                // type throws ClassCastException.
                handleResponse((PagedUsersDomainModel) item);
                return;
            default:
                handleResponse((PagedUsersDomainModel) item);
                return;
        }
    }

    public final void handleResponse(PagedUsersDomainModel response) {
        switch (this.$progressStatus) {
            case 0:
                // A null response is rejected here before it reaches the view model helpers, which
                // read its fields without checks.
                Intrinsics.checkNotNullParameter(response, "response");
                if (this.isRefresh) {
                    FriendsViewModel.postRefreshSuccess(this.viewModel, response);
                } else {
                    FriendsViewModel.postMoreFriendsLoaded(this.viewModel, response);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                if (this.isRefresh) {
                    FriendsViewModel.postRefreshSuccess(this.viewModel, response);
                } else {
                    FriendsViewModel.postMoreFriendsLoaded(this.viewModel, response);
                }
                return;
        }
    }
}
