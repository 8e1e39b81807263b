/*
 * Acts as a success callback for an attendee-components lookup: a list with any element hands a
 * NavigateToAttendees for sourceId and targetId to attendeesLiveData, while an empty list does
 * nothing.
 */
package com.quaderel.app.ui.global.profile.myprofile

import profile.MyProfileViewModel
import app.event.attendees.NavigateToAttendees

/**
 * Navigates to the attendees screen once attendee components were found
 */
internal class AttendeeComponentsCallback(
    private val viewModel: MyProfileViewModel,
    private val sourceId: Int,
    private val targetId: Int
) : (List<*>) -> Unit {

    override fun invoke(attendeeComponents: List<*>) {
        if (attendeeComponents.isNotEmpty()){
            viewModel.attendeesLiveData.i(NavigateToAttendees(sourceId, targetId))
        }
    }
}
