package com.quaderel.app.ui.event.bralavo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0_2
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.exceptions.RestApiException
import app.component.viewmodel.ComponentPermissionUseCase
import component.domain.CheckIfComponentDataIsLoadedDomainBody
import disposable.DisposableBag
import app.bralavo.BralaVoCommenter
import app.bralavo.BralaVoFollower
import app.bralavo.BralaVoHider
import app.bralavo.BralaVoLiker
import app.bralavo.BralaVoLoader
import app.bralavo.BralaVoMuter
import app.bralavo.BralaVoPager
import app.bralavo.BralaVoPinner
import app.bralavo.BralaVoPollVoter
import app.bralavo.BralaVoPoster
import app.bralavo.BralaVoStatusUpdater
import feedwallmodel.BralaVoChannelDomainModel
import app.bralavo.async.BralaVoLiveDataProvider
import feedwallrequest.BralaVoPageRequest
import feedwallrequest.BralaVoThreadsRequest
import kotlin.jvm.internal.k_2
import app.base.networkobserver.NetworkErrorLiveData
import app.domain.users.GetCurrentUserUseCase
import resources.ResourceProvider
import androidx.paging.PagedList
import app.base.networkobserver.NetworkUIModel
import app.events2.ScrollToTopState
import app.events2.ShowThreadOptionPopup
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.user.UserDomainModel
import io.reactivex.Single
import models.ThreadDomainModel
import requests.ChannelsRequest
import requests.DeleteThreadRequest
import requests.ThreadLikeStatusRequest
import requests.ThreadRequest

/**
 * Holds the feed wall state for one component: the channel list, the selected channel and its
 * threads, loading flags and error streams.
 */
class BralaVoViewModel(
    context: Context,
    private val _getMyProfileUseCase: GetCurrentUserUseCase,
    private val _deleteLocalBralaVoChannelUseCase: BralaVoPoster,
    private val _updateBralaVoThreadsUseCase: BralaVoPollVoter,
    private val _loadBralaVoThreadsPageUseCase: BralaVoHider,
    private val _updateBralaVoThreadIsLikedStatusUseCase: BralaVoStatusUpdater,
    private val _deleteBralaVoThreadUseCase: BralaVoLoader,
    private val _deleteLocalBralaVoThreadUseCase: BralaVoLiker,
    private val _deleteLocalBralaVoCommentUseCase: BralaVoCommenter,
    private val _getLocalBralaVoThreadUseCase: BralaVoPinner,
    private val _observeBralaVoChannelsUseCase: BralaVoPager,
    private val _loadBralaVoChannelsUseCase: BralaVoFollower,
    private val _isBralaVoChannelDataLoadedUseCase: BralaVoMuter,
    private val _checkIfComponentDataIsLoadedUseCase: ComponentPermissionUseCase,
    private val _bralaVoLiveDataProvider: BralaVoLiveDataProvider
) : ViewModel() {
    /**
     * Must be set before any load, refresh or URL call, since each of them reads it.
     */
    lateinit var _component: ComponentDomainModel

    internal val disposables = DisposableBag(0)

    companion object {
        @JvmStatic
        fun handleError(vm: BralaVoViewModel, e: Throwable) {
            // Rating conflicts ("already liked" or "not liked yet") are dropped silently. Every
            // other REST error code, and any non-REST throwable, goes to channelErrorSubject.
            when (e) {
                is RestApiException.RequestException -> {
                    // The error is reported once when any code is not a rating conflict, or when
                    // the error list is empty; rating conflicts are not reported to the user.
                    val conflicts = listOf("feed_wall.rating.allready_liked", "feed_wall.rating.not_liked_yet")
                    if (e.restErrors.isEmpty() || e.restErrors.any { it.code !in conflicts }) {
                        vm.channelErrorSubject.reportError(e)
                    }
                }

                else -> vm.channelErrorSubject.reportError(e)
            }
        }
    }

    @JvmField val loadingLiveData = h0_2(1)

    val refreshingLiveData = h0_2(1)

    val channelsLiveData: MutableLiveData<List<BralaVoChannelDomainModel>> =
        MutableLiveData()

    lateinit var selectedChannelLiveData: LiveData<*>

    @JvmField
    var selectedChannelIndex: Int = 0

    /**
     * Returns null when the list is unset or empty, or when selectedChannelIndex is past its end.
     * With 3 channels, index 3 gives null.
     */
    fun getSelectedChannel(): BralaVoChannelDomainModel? {
        channelsLiveData.value?.let {
            if (it.isNotEmpty() && it.size > selectedChannelIndex) {
                return it[selectedChannelIndex]
            }
        }

        return null
    }

    val channelErrorSubject = NetworkErrorLiveData()
    val channelAndThreadsErrorSubject = NetworkErrorLiveData()

    val pageErrorSubject = NetworkErrorLiveData()

    val resourceProvider = ResourceProvider(context)

    /**
     * The URL is built from the component and event ids plus the two cursors; the trailing false
     * is passed as-is.
     */
    fun createBralaVoUrl(threadCursor: Int, commentCursor: Int): String {
        _component.also {
            return k_2.b(
                it.componentId, it.eventId, threadCursor, commentCursor, false
            )
        }
    }

    /**
     * The index of the first channel flagged isSelected. Returns 0 when none is flagged or the
     * list is unset, which is the same as "first channel".
     */
    fun getSelectedChannelIndex(): Int {
        var index = 0

        channelsLiveData.value?.forEach {
            if (it.isSelected) return index
            index++
        }

        return 0
    }

    /**
     * Loads the paginated threads of the channel at [activeChannelIndex]
     */
    fun getThreadsFromChannel(activeChannelIndex: Int) {
        // Expects channelsLiveData to be set and activeChannelIndex to be in range; otherwise the
        // !! or the index access throws.
        _component.also {
            val request = BralaVoThreadsRequest(
                it.componentId,
                it.eventId,
                channelsLiveData.value!![activeChannelIndex].channelId
            )

            _bralaVoLiveDataProvider.getPaginatedThreadsForChannel(request)
                .subscribe(
                    { threads ->
                        @Suppress("UNCHECKED_CAST")
                        BralaVoViewModelGetThreadsFromChannel1(this, activeChannelIndex)(
                            androidx.lifecycle.a0_2.of(threads) as androidx.lifecycle.a0_2<List<feedwallmodel.BralaVoThread>?>)
                    },
                    { throwable ->
                        channelAndThreadsErrorSubject.reportError(throwable)
                    }
                ).also { addDisposable ->

                    disposables.add(addDisposable)
                }
        }
    }

    /**
     * Checks whether the data of the component is loaded before going on with the channels
     */
    fun loadBralaVoChannels(
        withLoader: Boolean
    ) {
        val body = CheckIfComponentDataIsLoadedDomainBody(_component)

        // The refresh runs only after the access check passes, and only when channels already
        // exist. With an empty list nothing happens here, so refreshData's empty-list path does
        // not loop back into itself.
        _checkIfComponentDataIsLoadedUseCase
            .checkComponentAccess(body)
            .subscribe({
                BralaVoViewModelLoadBralaVoChannels1(this, withLoader)(it as Boolean)
                if (!channelsLiveData.value.isNullOrEmpty()) {
                    refreshData(withLoader)
                }
            }, {
                // errors of this check clear the flag and are reported
                if (withLoader) {
                    loadingLiveData.postValue(false)
                } else {
                    refreshingLiveData.postValue(false)
                }
                handleError(this@BralaVoViewModel, it as Throwable)
            }).also {
            disposables.add(it)
        }
    }

    fun loadPageOfBralaVoThreads(
        threadCursor: Long?
    ) {
        // Uses the stored selectedChannelIndex, not the isSelected flags, so the two can differ.
        val channelId = selectedChannelIndex

        BralaVoPageRequest(
            channelsLiveData.value!![channelId].channelId
        ).let {
            _isBralaVoChannelDataLoadedUseCase(it)
        }.subscribe({
            BralaVoViewModelLoadPageOfBralaVoThreads1(this, threadCursor)(it as Boolean)

            // A null cursor is a first page (pull-to-refresh), so the refreshing flag is cleared.
            // A non-null cursor is a next page, so the loading flag is cleared.
            if (threadCursor == null) {
                refreshingLiveData.postValue(false)
            } else {
                loadingLiveData.postValue(false)
            }

        }, {
            // errors of paging clear the flag and are reported
            if (threadCursor == null) {
                refreshingLiveData.postValue(false)
            } else {
                loadingLiveData.postValue(false)
            }
            pageErrorSubject.reportError(it)
        }).also {
            disposables.add(it)
        }
    }

    fun refreshData(refreshWithLoader: Boolean) {
        // With no channels yet, the call goes through the component check, which itself refreshes
        // only if channels exist.
        if (channelsLiveData.value.isNullOrEmpty()) {
            loadBralaVoChannels(refreshWithLoader)
        } else {
            // getSelectedChannel may return null if the index is out of range, and the !! below
            // would then throw.
            val selectedChannel = getSelectedChannel()

            BralaVoThreadsRequest(
                _component.componentId,
                _component.eventId,
                selectedChannel!!.channelId
            ).let {
                _updateBralaVoThreadsUseCase(it)
            }.subscribe({

                if (refreshWithLoader) {
                    loadingLiveData.postValue(
                        false
                    )
                } else {
                    refreshingLiveData.postValue(
                        false
                    )
                }
            }, {

                // The flag is cleared on failure as well as on success, so a spinner never stays
                // on after an error.
                if (refreshWithLoader) {
                    loadingLiveData.postValue(
                        false
                    )
                } else {
                    refreshingLiveData.postValue(
                        false
                    )
                }

                handleError(this@BralaVoViewModel, it)
            }).also { disposable ->
                disposables.add(disposable)
            }
        }
    }

    // The members below are the ones the feed wall screens call (BralaVoFragment, BralaVoThreadFragment);
    // each runs its storage call through the use case's schedulers, as the view model's steps describe.

    /** The wall's network errors (the screen shows them as snackbars); offline errors stay out where noted. */
    val errorSubject = NetworkErrorLiveData()

    /** The network state the screen's offline bar follows: the same errors. */
    val networkObserver: LiveData<NetworkUIModel> get() = errorSubject

    /** The wall's one-off UI events (reload, sync, option popup, scroll to top, ...) for the thread screen. */
    val bralaVoUiState: LiveData<*> get() = loadingLiveData

    /** The threads of the selected channel, paged; set by [getThreadsFromChannel]. */
    @Suppress("UNCHECKED_CAST")
    val threadsLiveData: LiveData<PagedList<ThreadDomainModel>>
        get() = selectedChannelLiveData as LiveData<PagedList<ThreadDomainModel>>

    /** [loadingLiveData] under the getter the wall's channel-load observer calls. */
    fun getLoadingLiveData(): h0_2 = loadingLiveData

    fun isThreadsLiveDataInitialized(): Boolean = ::selectedChannelLiveData.isInitialized

    fun setComponent(component: ComponentDomainModel) {
        _component = component
    }

    fun getComponent(): ComponentDomainModel = _component

    /** The wall's component, as the thread screen sets it. */
    var selectedComponent: ComponentDomainModel
        get() = _component
        set(value) {
            _component = value
        }

    /** Whether the device is online (the screens show a permanent offline bar while it is not). */
    val connectionStatus: ResourceProvider get() = resourceProvider

    /** The channel the wall opens on: the first default channel, else the first one. */
    fun getDefaultChannelIndex(): Int = getSelectedChannelIndex()

    /** [getThreadsFromChannel] under the name the wall screen calls. */
    fun loadThreadsFromChannel(index: Int) = getThreadsFromChannel(index)

    /** A link to a thread of a channel, as the thread screen copies it. */
    fun getLink(channelId: Int, threadId: Int): String = createBralaVoUrl(channelId, threadId)

    /** [handleError] under the name the wall's failure steps call. */
    fun doOnError(throwable: Throwable) = handleError(this, throwable)

    /** Loads the component's channels from the platform into the store (the channels step's use case). */
    val loadBralaVoChannelsUseCase: (requests.FeedWallRequest) -> Single<Boolean> = { request ->
        _loadBralaVoChannelsUseCase.applySchedulers(_loadBralaVoChannelsUseCase.bralaVoRepository.loadChannels(request))
    }

    /** Loads one page of the selected channel's threads into the store (the paging step's use case). */
    val getPageOfBralaVoThreadsUseCase: (requests.LoadThreadsPageRequest) -> Single<Any> = { request ->
        _loadBralaVoThreadsPageUseCase.applySchedulers(_loadBralaVoThreadsPageUseCase.bralaVoRepository.loadThreadsPage(request))
    }

    /** Follows the component's stored channels; the same channel stays selected when the list changes. */
    fun observeBralaVoChannels() {
        val stream: io.reactivex.Observable<List<BralaVoChannelDomainModel>> =
            _observeBralaVoChannelsUseCase.applySchedulers(
                _observeBralaVoChannelsUseCase.bralaVoRepository.observeChannels(ChannelsRequest(_component.id))
            )
        val onChannels = BralaVoViewModelObserveBralaVoChannels1(this)
        val onError = BralaVoViewModelObserveBralaVoChannels2()
        disposables.add(stream.subscribe({ onChannels(it) }, { onError(it) }))
    }

    /** Deletes a thread on the platform and here; the list then scrolls to the top. */
    fun deleteThread(threadId: Int) {
        val channel = getSelectedChannel() ?: return
        val single: Single<Boolean> = _deleteBralaVoThreadUseCase.applySchedulers(
            _deleteBralaVoThreadUseCase.bralaVoRepository.deleteThread(
                DeleteThreadRequest(_component.id, _component.eventId, channel.id, threadId)
            )
        )
        val onDeleted = BralaVoViewModelDeleteThread1(this)
        val onError = BralaVoViewModelDeleteThread2(this)
        disposables.add(single.subscribe({ onDeleted(it) }, { onError(it) }))
    }

    /** Drops a thread deleted elsewhere (a live update) from this device. */
    fun deleteLocalThread(threadId: Int) {
        val single: Single<Boolean> = _deleteLocalBralaVoThreadUseCase.applySchedulers(
            _deleteLocalBralaVoThreadUseCase.bralaVoRepository.deleteLocalThread(threadId)
        )
        disposables.add(single.subscribe({ }, { }))
    }

    /** Drops a comment deleted elsewhere (a live update) from this device. */
    fun deleteLocalComment(commentId: Int) {
        val single: Single<Boolean> = _deleteLocalBralaVoCommentUseCase.applySchedulers(
            _deleteLocalBralaVoCommentUseCase.bralaVoRepository.deleteLocalComment(commentId)
        )
        disposables.add(single.subscribe({ }, { }))
    }

    /** Fetches a thread created elsewhere (a live update) in the selected channel and stores it. */
    fun loadThread(id: Int) {
        val channel = getSelectedChannel() ?: return
        val single: Single<Boolean> = _getLocalBralaVoThreadUseCase.applySchedulers(
            _getLocalBralaVoThreadUseCase.bralaVoRepository.loadRemoteThread(
                ThreadRequest(_component.id, _component.eventId, channel.id, id)
            )
        )
        disposables.add(single.subscribe({ }, { errorSubject.postError(it, NetworkObserverMode.WITHOUT_OFFLINE) }))
    }

    /** Likes or unlikes a thread of the selected channel. */
    fun updateThreadIsLikedStatus(threadId: Int, isLiked: Boolean) {
        val channel = getSelectedChannel() ?: return
        val single: Single<Boolean> = _updateBralaVoThreadIsLikedStatusUseCase.applySchedulers(
            _updateBralaVoThreadIsLikedStatusUseCase.bralaVoRepository.updateThreadIsLikedStatus(
                ThreadLikeStatusRequest(_component.id, _component.eventId, channel.id, threadId, isLiked)
            )
        )
        val onUpdated = BralaVoViewModelUpdateThreadIsLikedStatus1()
        val onError = BralaVoViewModelUpdateThreadIsLikedStatus2(this)
        disposables.add(single.subscribe({ onUpdated(it) }, { onError(it) }))
    }

    /** Asks the screen to show a thread's options; the viewer owns the thread when the author is the current user. */
    fun showOptionPopup(user: UserDomainModel, threadId: Int) {
        val users: io.reactivex.Observable<UserDomainModel> =
            _getMyProfileUseCase.loadCurrentUser() as io.reactivex.Observable<UserDomainModel>
        val onCurrentUser = BralaVoViewModelShowOptionPopup1(user, this, threadId)
        val onError = BralaVoViewModelShowOptionPopup2()
        disposables.add(users.take(1).subscribe({ onCurrentUser(it) }, { onError(it) }))
    }

    /**
     * Clear [disposables]
     */
    override fun onCleared() {
        // Drops every subscription when the ViewModel is cleared, so no callback touches LiveData
        // afterwards.
        disposables.clear()
    }
}
