/*
 * Splits a meeting suggestion response into per-day schedules for the current event. Starting at
 * the event's start in the event's timezone, it steps forward until it reaches the end, recording
 * an AgendaDay at each step. Each day then collects the common and mismatched suggestions whose
 * start timestamp falls on it, converted by ResponseMapper.toMeetingSuggestion. Days left with
 * neither kind are dropped, so the result may be empty.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingSuggestionsResponse
import app.pelravan.request.GetPelraVanMeetingSemiRideSuggestionDomainBody
import em.DaySchedule
import app.dates.DateUtils
import agenda.domain.AgendaDay

class PelraVanMeetingSuggestionsByDay(private val body: GetPelraVanMeetingSemiRideSuggestionDomainBody) {

    operator fun invoke(response: PelraVanMeetingSuggestionsResponse): List<DaySchedule> {
        with(body) {
            val startDateTime = DateUtils.toDateTimeInZone(currentEvent.timezone, currentEvent.startDateTimestamp)
            val endDateTime = DateUtils.toDateTimeInZone(currentEvent.timezone, currentEvent.endDateTimestamp)
            var dateTime = startDateTime
            val days = mutableListOf<AgendaDay>()
            // The end is exclusive, so when the start is not before the end no days are built and
            // the result is empty.
            while (dateTime.isBefore(endDateTime)) {
                days.add(AgendaDay(day = dateTime.G(), formattedDate = DateUtils.formatIsoDate(dateTime)))
                dateTime = dateTime.N()
            }
            return days.map { day ->
                DaySchedule(
                    day = day,
                    matchingSessions = response.commonPart.filter {
                        DateUtils.isSameDayAndYear(day, DateUtils.parseTimestamp(it.timeStart), currentEvent.timezone)
                    }.map {
                        ResponseMapper.toMeetingSuggestion(it)
                    },
                    mismatchedSessions = response.mismatchedList.filter {
                        DateUtils.isSameDayAndYear(day, DateUtils.parseTimestamp(it.timeStart), currentEvent.timezone)
                    }.map {
                        ResponseMapper.toMeetingSuggestion(it)
                    },
                )
            }.filter { it.matchingSessions.isNotEmpty() || it.mismatchedSessions.isNotEmpty() }
        }
    }
}
