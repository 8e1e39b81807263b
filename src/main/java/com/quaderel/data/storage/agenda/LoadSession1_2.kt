/*
 * Returns true for any response, discarding its content.
 */
package com.quaderel.data.storage.agenda

import app.data.model.AgendaSessionInsertModel

internal class LoadSession1_2() : (AgendaSessionInsertModel) -> Boolean {
    override fun invoke(it: AgendaSessionInsertModel) = true
}
