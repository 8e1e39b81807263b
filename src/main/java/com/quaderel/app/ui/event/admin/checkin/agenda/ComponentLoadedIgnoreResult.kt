/*
 * Success callback that discards the Boolean result of a load.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda

internal object ComponentLoadedIgnoreResult : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
