/*
 * Routes the result of one friends-list request back into MyFriendsViewModel, picked by modeIndex.
 * In the view model, mode 0 comes from searchFriends with a null query, mode 1 from searchFriends
 * with a query, and mode 2 from refreshFriends. A success arrives in onItem, which passes the page
 * to handleResponse; a failure arrives in afterError. Modes 0 and 1 write to friendsState and mode
 * 2 to moreFriendsState, so a refresh of the shown list never overwrites the search state. The two
 * NetworkErrorLiveData and the NetworkObserverMode are passed only to the ErrorAwareObserver
 * superclass.
 */
package friends2;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import app.users.model.PagedUsersDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class FriendsRequestObserver extends ErrorAwareObserver {

    /**
     * Fixed for the observer's life; every value other than 2 is handled like 0.
     */
    public final int modeIndex;
    public final MyFriendsViewModel viewModel;

    public FriendsRequestObserver(MyFriendsViewModel myFriendsViewModel, NetworkErrorLiveData loadingLiveData, NetworkErrorLiveData errorLiveData, NetworkObserverMode networkObserverMode, int modeIndex) {
        super(loadingLiveData, errorLiveData, networkObserverMode);
        this.modeIndex = modeIndex;
        this.viewModel = myFriendsViewModel;
    }

    @Override
    public final void afterError(Throwable error) {
        // The single shared instance is reported, so no detail of the error itself reaches either
        // state.
        LoadMoreError loadMoreError = LoadMoreError.instance;
        int modeIndex = this.modeIndex;
        MyFriendsViewModel myFriendsViewModel = this.viewModel;
        // Mode 1 falls to default and is treated exactly like mode 0.
        switch (modeIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                myFriendsViewModel.friendsState.i(loadMoreError);
                return;
            case 2:
                // A failed refresh of the shown list.
                myFriendsViewModel.moreFriendsState.i(loadMoreError);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                myFriendsViewModel.friendsState.i(loadMoreError);
                return;
        }
    }

    @Override
    public final void onItem(Object obj) {
        // Both branches are the same: in any mode an item that is not a PagedUsersDomainModel
        // throws ClassCastException here.
        switch (this.modeIndex) {
            case 0:
                handleResponse((PagedUsersDomainModel) obj);
                return;
            default:
                handleResponse((PagedUsersDomainModel) obj);
                return;
        }
    }

    public final void handleResponse(PagedUsersDomainModel pagedUsersDomainModel) {
        int modeIndex = this.modeIndex;
        MyFriendsViewModel myFriendsViewModel = this.viewModel;
        switch (modeIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(pagedUsersDomainModel, "response");
                // For a search, friendsState gets the MoreFriendsLoaded built by
                // handleRefreshResponse; for example, a page whose hasMoreItems is false gives
                // hasLoadedAllItems true.
                MyFriendsViewModel.handleRefreshResponse(myFriendsViewModel, pagedUsersDomainModel);
                return;
            case 2:
                // The refreshed first page: the same page state, as a refresh's success.
                UserDomainModel last = (UserDomainModel) kotlin.collections.CollectionsKt.lastOrNull(pagedUsersDomainModel.users);
                myFriendsViewModel.moreFriendsState.i(new RefreshSuccess(new MoreFriendsLoaded(!pagedUsersDomainModel.hasMoreItems,
                        last != null ? last.getId() : null)));
                return;
            default:
                Intrinsics.checkNotNullParameter(pagedUsersDomainModel, "response");
                MyFriendsViewModel.handleRefreshResponse(myFriendsViewModel, pagedUsersDomainModel);
                return;
        }
    }
}
