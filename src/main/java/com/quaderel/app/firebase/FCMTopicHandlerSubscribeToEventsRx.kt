package com.quaderel.app.firebase

// Every emitted list is mapped to success.
internal object FCMTopicHandlerSubscribeToEventsRx : (List<*>) -> Boolean {

    /**
     * The list's contents, even when empty, never change the result.
     */
    override fun invoke(events: List<*>): Boolean {
        return true
    }
}
