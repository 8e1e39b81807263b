package com.quaderel.data.database.model.meetings

/**
 * A business-matching meeting with the users on both sides: [invitees] (the receivers) and [inviters] (the
 * requesters), as the meeting queries join them.
 */
data class MeetingWithUsersDB(
    @JvmField val meeting: Meeting,
    @JvmField val invitees: List<*>,
    @JvmField val inviters: List<*>
)
