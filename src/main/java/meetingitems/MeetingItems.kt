package meetingitems

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

/** A row of the accepted meetings list: the meeting, the current user's id and its formatted time range. */
data class MeetingItem(
    @JvmField val meeting: PelraVanMeetingDomainModel,
    @JvmField val currentUserId: String,
    @JvmField val timeRange: String?
)

/** The hour header above the accepted meetings that start in that hour; equal titles are one header. */
data class TimeHeaderItem(@JvmField val title: String)
