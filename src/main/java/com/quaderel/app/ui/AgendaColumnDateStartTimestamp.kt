/*
 * Reads dateStartTimestamp from an AgendaColumn's agendaSession, widened to Any? as a reusable
 * function.
 */
package com.quaderel.app.ui

import agendagrid.AgendaColumn

internal object AgendaColumnDateStartTimestamp : Function1<AgendaColumn, Any?> {
    override fun invoke(column: AgendaColumn): Any? {
        return column.agendaSession.dateStartTimestamp
    }
}
