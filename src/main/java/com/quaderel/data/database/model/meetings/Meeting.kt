/*
 * Stores one meeting row, copying the REST mapper's arguments into column fields.
 * meetingComponentId becomes componentId, fromId and toId become fromUserId and toUserId, and
 * timeStart and timeEnd become startTimestamp and endTimestamp. Equality and hashing compare all
 * twelve fields through columns().
 */
package com.quaderel.data.database.model.meetings

import app.db.core.TagDB
import com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel
import com.quaderel.domain.pelravan.model.PelraVanType

/**
 * One stored business-matching meeting (`bm_meetings`): who invited whom, in which meeting
 * session, when and where. The REST mapper names the component meetingComponentId and the two
 * users fromId/toId; the DAOs read the column fields.
 */
class Meeting(
    id: Int,
    meetingComponentId: Int,
    meetingSessionId: Int?,
    fromId: String,
    toId: String,
    status: PelraVanMeetingStatusDomainModel,
    timeStart: Long?,
    timeEnd: Long?,
    message: String?,
    place: TagDB?,
    customPlaceName: String?,
    pelraVanType: PelraVanType
) {
    @JvmField val id: Int = id
    @JvmField val componentId: Int = meetingComponentId
    @JvmField val meetingSessionId: Int? = meetingSessionId
    @JvmField val fromUserId: String = fromId
    @JvmField val toUserId: String = toId
    @JvmField val status: PelraVanMeetingStatusDomainModel = status
    /**
     * Both timestamps may be null. Since equals compares them as given, a meeting with no times
     * matches only another meeting that also has none.
     */
    @JvmField val startTimestamp: Long? = timeStart
    @JvmField val endTimestamp: Long? = timeEnd
    @JvmField val message: String? = message
    @JvmField val place: TagDB? = place
    @JvmField val customPlaceName: String? = customPlaceName
    @JvmField val pelraVanType: PelraVanType = pelraVanType

    /**
     * One fixed order shared by equals and hashCode. Status, place and type compare by their own
     * equals.
     */
    private fun columns(): List<Any?> = listOf(
        id, componentId, meetingSessionId, fromUserId, toUserId, status, startTimestamp, endTimestamp, message,
        place, customPlaceName, pelraVanType
    )

    override fun equals(other: Any?): Boolean = other is Meeting && columns() == other.columns()

    override fun hashCode(): Int = columns().hashCode()

    /**
     * Omits message, place, customPlaceName and pelraVanType, so two unequal meetings can print
     * alike.
     */
    override fun toString(): String =
        "Meeting(id=$id, componentId=$componentId, meetingSessionId=$meetingSessionId, fromUserId=$fromUserId, " +
            "toUserId=$toUserId, status=$status, startTimestamp=$startTimestamp, endTimestamp=$endTimestamp)"
}
