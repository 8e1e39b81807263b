/*
 * Runs the friends-list requests and exposes their outcomes. searchFriends and refreshFriends both
 * build a getMyFriends request through GetMyFriendsUseCase, subscribe a FriendsRequestObserver
 * whose mode tells it where to write, and keep that observer in disposables. Search outcomes end
 * up in friendsState, refresh outcomes in moreFriendsState, and the three NetworkErrorLiveData go
 * to the observers. friendsLiveData is taken once from the provider at construction.
 */
package friends2;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.j0_2;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;
import com.quaderel.domain.user.UserDomainModel;

import ds.Single;

import ek.FriendsLiveDataProvider;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import hn.GetMyFriendsUseCase;

import app.users.model.PagedUsersDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyFriendsViewModel extends a1_2 {
    public final j0_2 friendsState;
    public final f_2 friendsLiveData;
    public final NetworkErrorLiveData refreshOfflineTrigger;
    public final NetworkErrorLiveData refreshOnlineTrigger;
    public final NetworkErrorLiveData refreshTrigger;
    public final GetMyFriendsUseCase getMyFriendsUseCase;
    /**
     * Holds every observer subscribed by searchFriends and refreshFriends until b() clears it.
     */
    public final DisposableBag disposables = new DisposableBag(0);
    public final UpdateMyFriendsUseCase updateMyFriendsUseCase;

    public MyFriendsViewModel(GetMyFriendsUseCase _getMyFriendsUseCase, UpdateMyFriendsUseCase _updateMyFriendsUseCase, FriendsLiveDataProvider friendsLiveDataProvider) {
        Intrinsics.checkNotNullParameter(_getMyFriendsUseCase, "_getMyFriendsUseCase");
        Intrinsics.checkNotNullParameter(_updateMyFriendsUseCase, "_updateMyFriendsUseCase");
        Intrinsics.checkNotNullParameter(friendsLiveDataProvider, "friendsLiveDataProvider");
        this.getMyFriendsUseCase = _getMyFriendsUseCase;
        this.updateMyFriendsUseCase = _updateMyFriendsUseCase;
        this.friendsState = new j0_2();
        this.moreFriendsState = new j0_2();
        // The provider is cast to FriendsStorage, so a provider of any other class makes the
        // constructor throw ClassCastException.
        this.friendsLiveData = (f_2) ((FriendsStorage) friendsLiveDataProvider).getFriendsPaged();
        this.refreshTrigger = new NetworkErrorLiveData();
        this.refreshOnlineTrigger = new NetworkErrorLiveData();
        this.refreshOfflineTrigger = new NetworkErrorLiveData();
    }

    /**
     * The outcome of a refresh of the list already shown (refreshFriends): RefreshSuccess with the
     * first page's state, or LoadMoreError.
     */
    public final j0_2 moreFriendsState;

    /**
     * Static so FriendsRequestObserver can call it with the view model as an argument. For
     * example, a page of three users with hasMoreItems true gives MoreFriendsLoaded(false, id of
     * the third user), and an empty page with hasMoreItems false gives MoreFriendsLoaded(true,
     * null).
     */
    public static final void handleRefreshResponse(MyFriendsViewModel myFriendsViewModel, PagedUsersDomainModel pagedUsersDomainModel) {
        Object obj;
        myFriendsViewModel.friendsState.i(new MoreFriendsLoaded(!pagedUsersDomainModel.hasMoreItems, (obj = kotlin.collections.CollectionsKt.lastOrNull(pagedUsersDomainModel.users)) != null ? ((UserDomainModel) obj).getId() : null));
    }

    @Override
    public final void b() {
        this.disposables.clear();
    }

    /**
     * A null query selects mode 0 with NetworkObserverMode.ALL and refreshOnlineTrigger. Any other
     * query selects mode 1 with WITHOUT_OFFLINE and refreshOfflineTrigger. refreshTrigger fills
     * the first live-data slot in both cases.
     */
    public final void searchFriends(String str) {
        GetMyFriendsUseCase getMyFriendsUseCase = this.getMyFriendsUseCase;
        // The repository is cast to FriendsStorage. The request is built before the branch, so
        // both modes run the same request.
        Single single = getMyFriendsUseCase.execute(((FriendsStorage) getMyFriendsUseCase.friendsRepository).getMyFriends(40, str));
        FriendsRequestObserver friendsRequestObserver;
        if (str == null) {
            NetworkErrorLiveData refreshTrigger = this.refreshTrigger;
            NetworkErrorLiveData refreshOnlineTrigger = this.refreshOnlineTrigger;
            NetworkObserverMode networkObserverMode = NetworkObserverMode.ALL;
            friendsRequestObserver = new FriendsRequestObserver(this, refreshTrigger, refreshOnlineTrigger, networkObserverMode, 0);
            single.subscribe(friendsRequestObserver);
        } else {
            NetworkErrorLiveData refreshTrigger2 = this.refreshTrigger;
            NetworkErrorLiveData refreshOfflineTrigger = this.refreshOfflineTrigger;
            NetworkObserverMode networkObserverMode2 = NetworkObserverMode.WITHOUT_OFFLINE;
            friendsRequestObserver = new FriendsRequestObserver(this, refreshTrigger2, refreshOfflineTrigger, networkObserverMode2, 1);
            single.subscribe(friendsRequestObserver);
        }
        // Added on both branches, so b() reaches observers from searches with and without a query.
        this.disposables.add(friendsRequestObserver);
    }

    /**
     * Loads the first page again (the swipe refresh of a list already shown): the outcome goes to
     * moreFriendsState, its errors in every network mode to refreshTrigger.
     */
    public final void refreshFriends() {
        GetMyFriendsUseCase getMyFriendsUseCase = this.getMyFriendsUseCase;
        // Same request as a null-query search; only the observer's mode 2 sends the outcome to
        // moreFriendsState instead of friendsState.
        Single single = getMyFriendsUseCase.execute(((FriendsStorage) getMyFriendsUseCase.friendsRepository).getMyFriends(40, null));
        FriendsRequestObserver friendsRequestObserver = new FriendsRequestObserver(this, this.refreshTrigger,
                this.refreshOnlineTrigger, NetworkObserverMode.ALL, 2);
        single.subscribe(friendsRequestObserver);
        // Kept in disposables like the search observers, so b() covers refreshes too.
        this.disposables.add(friendsRequestObserver);
    }
}
