/*
 * Error callback that drops every failure it receives, reporting nothing.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda

internal object ComponentLoadErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
