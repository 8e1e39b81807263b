package com.quaderel.app.ui.main

/** What the signed-in user may manage in the current event: whether they manage the event. */
class UserStatus(private val eventManager: Boolean) {
    fun isEventManager(): Boolean = eventManager
}
