/*
 * Maps an AgendaColumn to its agendaSession's agendaComponentId, returned untyped as Any?.
 */
package com.quaderel.app.ui

import agendagrid.AgendaColumn

internal object AgendaColumnComponentId : Function1<AgendaColumn, Any?> {
    override fun invoke(column: AgendaColumn): Any? {
        return column.agendaSession.agendaComponentId
    }
}
