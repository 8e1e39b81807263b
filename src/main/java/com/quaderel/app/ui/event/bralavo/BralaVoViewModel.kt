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

    private val disposables = DisposableBag(0)

    companion object {
        @JvmStatic
        fun handleError(vm: BralaVoViewModel, e: Throwable) {
            // Rating conflicts ("already liked" or "not liked yet") are dropped silently. Every
            // other REST error code, and any non-REST throwable, goes to channelErrorSubject.
            when (e) {
                is RestApiException.RequestException -> {
                    e.restErrors.forEach {
                        // The error is reported once for each non-conflict code, so a response
                        // with two such codes reports the same exception twice.
                        when (it.code) {
                            // rating conflicts are not reported to the user
                            "feed_wall.rating.allready_liked", "feed_wall.rating.not_liked_yet" -> {

                            }

                            else -> vm.channelErrorSubject.reportError(e)
                        }
                    }
                }

                else -> vm.channelErrorSubject.reportError(e)
            }
        }
    }

    val loadingLiveData = h0_2(1)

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
                        selectedChannelIndex = activeChannelIndex
                        selectedChannelLiveData = threads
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
                if (!channelsLiveData.value.isNullOrEmpty()) {
                    refreshData(withLoader)
                }
            }, {
                // errors of this check are not reported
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

            // A null cursor is a first page (pull-to-refresh), so the refreshing flag is cleared.
            // A non-null cursor is a next page, so the loading flag is cleared.
            if (threadCursor == null) {
                refreshingLiveData.postValue(false)
            } else {
                loadingLiveData.postValue(false)
            }

        }, {
            // errors of paging are not reported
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

    /**
     * Clear [disposables]
     */
    override fun onCleared() {
        // Drops every subscription when the ViewModel is cleared, so no callback touches LiveData
        // afterwards.
        disposables.clear()
    }
}
