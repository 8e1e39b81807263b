package com.quaderel.app.ui

import android.content.Context
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * UIMapper.toPelraVanMeetingUIModel as the extension that the meeting list view model calls: the row's date label
 * is the meeting's day in the event's time zone (empty while it has no start), its full date the period.
 */
fun PelraVanMeetingDomainModel.toPelraVanMeetingUIModel(context: Context, currentUserId: String, eventTimeZone: String) =
    UIMapper.toPelraVanMeetingUIModel(
        this,
        context,
        startTimestamp?.let { DateTime(it, DateTimeZone.forID(eventTimeZone)).toString("dd MMM yyyy") } ?: "",
        eventTimeZone
    )
