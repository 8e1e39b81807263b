package com.quaderel.app.ui.global.inbox

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.event.model.EventColorsDomainModel

/* The names under which the inbox screen reads its states, view models and colours. */

/** What the inbox's view model posts to its screen (ui.inbox's states). */
typealias InboxUIModel = ui.inbox.InboxState

/** A page of threads was loaded: its last thread id and whether it was the last page. */
typealias MoreThreadsLoaded = ui.inbox.MoreThreadsLoaded

/** Unarchiving a thread failed. */
object InboxUnarchiveFailedState : ui.inbox.InboxState()

/** Icons on the event's main colour (the add-thread button's icon). */
internal val EventColorsDomainModel.iconColor: String
    get() = mainTextColor

/** Whether a network connection is up, as the inbox follows it. */
internal val MainViewModel.connectionStatus: LiveData<Boolean>
    get() = connectionStatusLiveData

/** Observes a live data that the view model holds untyped with a handler of the type the screen knows it carries. */
@Suppress("UNCHECKED_CAST")
internal fun <T> LiveData<*>.observe(owner: LifecycleOwner, handler: (T) -> Unit) =
    (this as LiveData<Any?>).observe(owner, Observer<Any?> { handler(it as T) })
