package com.quaderel.app.ui.event.attendees

/*
 * The attendee list's loads under the argument names the screen passes (a Java method takes no
 * named arguments): [query] is the paging cursor, the last attendee id of the loaded pages.
 */

fun AttendeesViewModel.loadAttendeesForEvent(eventId: Int, query: String?, isRefresh: Boolean) =
    loadAttendeesForEvent(eventId, query, isRefresh)

fun AttendeesViewModel.loadAttendeesForSession(eventId: Int, sessionId: Int, query: String?, isRefresh: Boolean) =
    loadAttendeesForSession(eventId, sessionId, query, isRefresh)
