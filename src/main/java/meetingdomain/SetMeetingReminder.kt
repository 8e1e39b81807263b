package meetingdomain

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import meeting.MeetingUpdate

/** An accepted [meeting]: a reminder is to be set before it starts. */
data class SetMeetingReminder(@JvmField val meeting: PelraVanMeetingDomainModel) : MeetingUpdate()
