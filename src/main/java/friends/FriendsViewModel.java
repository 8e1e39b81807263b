/*
 * Holds the state for a paged friends list and starts page loads. loadFriends asks storage for a
 * 40-user page, passes it through GetMyFriendsUseCase and subscribes a FriendsObserver. That
 * observer later calls the static post helpers or writes failure events. Results travel on two
 * streams, refreshResult and loadMoreResult, while errors feed three NetworkErrorLiveData holders.
 * Each observer is kept in the DisposableBag until onCleared disposes it.
 */
package friends;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.user.UserDomainModel;

import disposables.DisposableBag;

import inbox.GetInboxThreadIfExistsUseCase;

import app.base.networkobserver.NetworkErrorLiveData;

import app.users.model.PagedUsersDomainModel;

import providers.FriendsLiveDataProvider;

import reactive.Single;

import kotlin.jvm.internal.Intrinsics;

import usecases.GetMyFriendsUseCase;

public final class FriendsViewModel extends ViewModel {
    public final GetMyFriendsUseCase getMyFriendsUseCase;
    public final GetInboxThreadIfExistsUseCase getInboxThreadIfExistsUseCase;
    public final DisposableBag disposables;
    public final h0_2 loadMoreResult;
    public final h0_2 refreshResult;
    public final NetworkErrorLiveData friendsError;
    public final NetworkErrorLiveData loadMoreError;
    public final NetworkErrorLiveData refreshError;
    public final androidx.lifecycle.f_2 friendsLiveData;

    public FriendsViewModel(GetMyFriendsUseCase getMyFriendsUseCase, GetInboxThreadIfExistsUseCase getInboxThreadIfExistsUseCase, FriendsLiveDataProvider friendsLiveDataProvider) {
        Intrinsics.checkNotNullParameter(getMyFriendsUseCase, "_getMyFriendsUseCase");
        Intrinsics.checkNotNullParameter(getInboxThreadIfExistsUseCase, "_getInboxThreadIfExistsUseCase");
        Intrinsics.checkNotNullParameter(friendsLiveDataProvider, "friendsLiveDataProvider");
        this.getMyFriendsUseCase = getMyFriendsUseCase;
        this.getInboxThreadIfExistsUseCase = getInboxThreadIfExistsUseCase;
        this.disposables = new DisposableBag(0);
        this.loadMoreResult = new h0_2(1);
        this.refreshResult = new h0_2(1);
        this.friendsError = new NetworkErrorLiveData();
        this.loadMoreError = new NetworkErrorLiveData();
        this.refreshError = new NetworkErrorLiveData();
        // The provider is cast to FriendsStorage, so any other FriendsLiveDataProvider
        // implementation throws ClassCastException here.
        this.friendsLiveData = (androidx.lifecycle.f_2) ((FriendsStorage) friendsLiveDataProvider).getFriendsPaged();
    }

    public static final void postMoreFriendsLoaded(FriendsViewModel friendsViewModel, PagedUsersDomainModel pagedUsersDomainModel) {
        UserDomainModel userDomainModel;
        // hasLoadedAllItems is the inverse of hasMoreItems, and lastFriendId is the id of the
        // page's last user, or null when the page is empty. For example, 40 users with
        // hasMoreItems true give MoreFriendsLoaded(false, id of user 40), and no users with
        // hasMoreItems false give (true, null).
        friendsViewModel.loadMoreResult.i(new MoreFriendsLoaded(!pagedUsersDomainModel.hasMoreItems, (userDomainModel = (UserDomainModel) kotlin.collections.CollectionsKt.lastOrNull(pagedUsersDomainModel.users)) != null ? userDomainModel.getId() : null));
    }

    public static final void postRefreshSuccess(FriendsViewModel friendsViewModel, PagedUsersDomainModel pagedUsersDomainModel) {
        UserDomainModel userDomainModel;
        // Builds the same MoreFriendsLoaded as the load-more path but wraps it in RefreshSuccess
        // for refreshResult.
        friendsViewModel.refreshResult.i(new RefreshSuccess(new MoreFriendsLoaded(!pagedUsersDomainModel.hasMoreItems,
                (userDomainModel = (UserDomainModel) kotlin.collections.CollectionsKt.lastOrNull(pagedUsersDomainModel.users)) != null ? userDomainModel.getId() : null)));
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Disposes the observers collected by loadFriends.
        this.disposables.dispose();
    }

    public final void loadFriends(String search, boolean refresh) {
        GetMyFriendsUseCase getMyFriendsUseCase = this.getMyFriendsUseCase;
        Single users = getMyFriendsUseCase.execute(((FriendsStorage) getMyFriendsUseCase.friendsStorage).getMyFriends(40, search));
        FriendsObserver friendsObserver;
        // A null search gives the observer loadMoreError as its second error holder and status 0,
        // while a search term gives it refreshError and status 1. The refresh flag is independent
        // of this and only picks the result stream.
        if (search == null) {
            friendsObserver = new FriendsObserver(refresh, this, this.friendsError, this.loadMoreError, NetworkObserverMode.WITHOUT_OFFLINE, 0);
            users.subscribe(friendsObserver);
        } else {
            friendsObserver = new FriendsObserver(refresh, this, this.friendsError, this.refreshError, NetworkObserverMode.WITHOUT_OFFLINE, 1);
            users.subscribe(friendsObserver);
        }
        this.disposables.add(friendsObserver);
    }
}
