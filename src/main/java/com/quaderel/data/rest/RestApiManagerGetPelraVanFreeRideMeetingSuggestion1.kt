/*
 * Groups meeting suggestions by day. Days are collected from commonPart and then from
 * mismatchedList, repeated day ids are removed keeping the first, and one DaySchedule is built per
 * remaining day, holding that day's suggestions from each list mapped by ResponseMapper.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingSuggestionsResponse
import em.DaySchedule
import agenda.domain.AgendaDay

internal object RestApiManagerGetPelraVanFreeRideMeetingSuggestion1 : (PelraVanMeetingSuggestionsResponse) -> List<DaySchedule> {
    /**
     * The empty listOf start adds nothing. Example: commonPart on days 1 and 2 with mismatchedList
     * on days 2 and 3 gives schedules for days 1, 2 and 3. Day 2 holds both kinds of suggestion
     * and keeps the AgendaDay built from commonPart.
     */
    override fun invoke(response: PelraVanMeetingSuggestionsResponse): List<DaySchedule> = listOf<AgendaDay>().let { agendaDays ->

        agendaDays + response.commonPart.map { AgendaDay(it.day.id, it.day.date) } + response.mismatchedList.map { AgendaDay(it.day.id, it.day.date) }
    }.let { agendaDays ->
        agendaDays.distinctBy { it.id }.map { agendaDay ->
            DaySchedule(
                day = agendaDay,
                commonPartSuggestions = response.commonPart.filter { it.day.id == agendaDay.id }.map(ResponseMapper::toMeetingSuggestion),
                mismatchedSuggestions = response.mismatchedList.filter { it.day.id == agendaDay.id }.map(ResponseMapper::toMeetingSuggestion)
            )
        }
    }
}
