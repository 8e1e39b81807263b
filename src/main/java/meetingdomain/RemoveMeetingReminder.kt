package meetingdomain

import meeting.MeetingUpdate

/** A meeting (by [meetingId]) that is gone or rescheduled: its reminder is to be dropped. */
data class RemoveMeetingReminder(@JvmField val meetingId: Int) : MeetingUpdate()
