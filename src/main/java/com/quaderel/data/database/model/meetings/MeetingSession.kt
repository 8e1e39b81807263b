package com.quaderel.data.database.model.meetings

/**
 * A business-matching session of a component (row of meeting_sessions): the day, the hours and the length
 * of one meeting slot ([timePeriod], milliseconds), with the places where meetings may be held.
 */
data class MeetingSession(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val timePeriod: Long,
    @JvmField val title: String?,
    @JvmField val order: Int,
    @JvmField val places: List<app.db.core.TagDB>,
    @JvmField val day: com.quaderel.data.database.model.event.EventDay?
)
