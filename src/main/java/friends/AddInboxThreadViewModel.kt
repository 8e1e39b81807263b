package friends

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import androidx.paging.PagedList
import app.base.networkobserver.ErrorAwareObserver
import app.base.networkobserver.NetworkErrorLiveData
import app.users.model.PagedUsersDomainModel
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.data.storage.friends.FriendsStorage
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.user.UserDomainModel
import disposables.DisposableBag
import hn.GetMyFriendsUseCase
import inbox.GetInboxThreadIfExistsUseCase
import io.reactivex.Single
import javax.inject.Inject
import observers.ThreadLookupObserver
import providers.FriendsLiveDataProvider

/**
 * The inbox's "new message" screen: the user's friends page by page (40 at a time, after the last
 * friend of the previous page), a pull-to-refresh that starts again from the first page, and, for
 * the friend picked, whether a thread with them already exists (open it) or not (start one).
 */
class AddInboxThreadViewModel @Inject constructor(
    @JvmField val getMyFriendsUseCase: GetMyFriendsUseCase,
    @JvmField val threadsUseCase: GetInboxThreadIfExistsUseCase,
    friendsLiveDataProvider: FriendsLiveDataProvider
) : ViewModel() {

    @JvmField val disposables = DisposableBag(0)

    /** Results of a refresh and of the thread lookup. */
    @JvmField val refreshResult = j0_2<FriendsEvent>()

    /** Results of loading the next page. */
    @JvmField val loadMoreResult = j0_2<FriendsEvent>()

    /** Failures to show (no connection, server messages). */
    @JvmField val networkObserver = NetworkErrorLiveData()

    /** The full-screen progress of the thread lookup. */
    @JvmField val progressObserver = NetworkErrorLiveData()

    /** The list-end progress of loading the next page. */
    @JvmField val loadMoreProgressObserver = NetworkErrorLiveData()

    /** The stored friends, sorted by last name, as a paged list. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val friendsLiveData: LiveData<PagedList<IPerson>> =
        (friendsLiveDataProvider as FriendsStorage).getFriendsPaged() as LiveData<PagedList<IPerson>>

    private val friends: FriendsStorage
        get() = getMyFriendsUseCase.repository as FriendsStorage

    /** Loads the page of friends after startAfter (null: the first page). */
    fun loadFriends(startAfter: String?, isRefresh: Boolean) {
        val observer = FriendsPageObserver(this, isRefresh)
        @Suppress("UNCHECKED_CAST")
        (getMyFriendsUseCase.execute(friends.getMyFriends(PAGE_SIZE, startAfter)) as Single<Any>).subscribe(observer)
        disposables.add(observer)
    }

    /** Loads the first page again; the list shows it from the stored friends. */
    fun refreshFriends() {
        @Suppress("UNCHECKED_CAST")
        val page = getMyFriendsUseCase.execute(friends.getMyFriends(PAGE_SIZE, null)) as Single<PagedUsersDomainModel>
        disposables.add(page.subscribe({ postRefreshSuccess(results = it) }, { error ->
            // Ends the spinner and stops paging, then shows what went wrong
            loadMoreResult.i(FriendsLoadSucceeded)
            networkObserver.postError(error, NetworkObserverMode.ALL)
        }))
    }

    /** Looks up the thread with the one recipient picked. */
    fun findThreadWith(recipientId: String) {
        val observer = ThreadLookupObserver(this, networkObserver, progressObserver, NetworkObserverMode.ALL, 15)
        threadsUseCase.execute<Any>(listOf(recipientId)).subscribe(observer)
        disposables.add(observer)
    }

    fun postMoreFriendsLoaded(results: PagedUsersDomainModel) {
        loadMoreResult.i(pageLoaded(results))
    }

    fun postRefreshSuccess(results: PagedUsersDomainModel) {
        refreshResult.i(RefreshSuccess(pageLoaded(results)))
    }

    override fun onCleared() {
        disposables.dispose()
    }

    private class FriendsPageObserver(
        private val viewModel: AddInboxThreadViewModel,
        private val isRefresh: Boolean
    ) : ErrorAwareObserver<Any>(viewModel.networkObserver, viewModel.loadMoreProgressObserver, NetworkObserverMode.WITHOUT_OFFLINE) {

        override fun onItem(item: Any) {
            val page = item as PagedUsersDomainModel
            if (isRefresh) viewModel.postRefreshSuccess(page) else viewModel.postMoreFriendsLoaded(page)
        }

        override fun afterError(error: Throwable) {
            viewModel.loadMoreResult.i(FriendsLoadFailed.INSTANCE)
        }
    }

    companion object {
        const val PAGE_SIZE = 40

        /** All loaded when the server has no more; the next page starts after the last friend. */
        private fun pageLoaded(results: PagedUsersDomainModel): MoreFriendsLoaded {
            val last = results.users.lastOrNull() as UserDomainModel?
            return MoreFriendsLoaded(!results.hasMoreItems, last?.id)
        }
    }
}
