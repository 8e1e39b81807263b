package com.quaderel.app.ui.event.socialmedia

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.base.networkobserver.NetworkErrorLiveData
import app.socialmedia2.SocialMediaNewsDomainModel
import app.storage2.PreferencesStorage
import com.quaderel.app.ui.main.MainViewModel

// The names that the social media screen reads on its view models and news items.

/** The app's preferences (the main view model's store, which is the preferences storage). */
internal val MainViewModel.storageManager: PreferencesStorage
    get() = storageRepository as PreferencesStorage

/** The open event's id, null without an event. */
internal fun MainViewModel.getEventId(): Int? = currentEvent()

/** The paged news of the checked channels, rebuilt whenever the filter items change. */
@Suppress("UNCHECKED_CAST")
internal val SocialMediaViewModel.news: LiveData<PagedList<SocialMediaNewsDomainModel>>
    get() = activeFiltersLiveData as LiveData<PagedList<SocialMediaNewsDomainModel>>

/** The network state of a first load (channels, then news), which the full-screen progress follows. */
internal val SocialMediaViewModel.loadingState: NetworkErrorLiveData
    get() = channelEvents

/** The post's page on its platform (null when the platform gave none). */
internal val SocialMediaNewsDomainModel.url: String?
    get() = remoteUrl
