package com.quaderel.app.ui.global.joinevent

import com.quaderel.app.ui.main.MainActivity

/**
 * The join-event screen tells the launcher that the user joined an event: the main screen reloads
 * everything on its next resume (see MainActivity.onResume and [MainActivity.Callbacks.shouldRefreshOnResume]).
 */
fun MainActivity.Callbacks.onJoinEvent() {
    shouldRefreshOnResume = true
}
