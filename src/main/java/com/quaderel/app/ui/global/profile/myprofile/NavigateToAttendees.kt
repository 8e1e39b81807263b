package com.quaderel.app.ui.global.profile.myprofile

/** Open the event's attendee list filtered by one of the user's tags, under the name the screen uses. */
typealias NavigateToAttendees = app.event.attendees.NavigateToAttendees
