/*
 * Maps a list of agenda days into agenda sessions via ResponseMapper, combining them with the
 * attendances list given at construction.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper

private class SendSessionsAttendancesCallback(
    private val attendances: List<*>
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as List<*>
        return ResponseMapper.toAgendaSessions(
            agendaDaysResponse = data,
            attendances = attendances
        )
    }
}
