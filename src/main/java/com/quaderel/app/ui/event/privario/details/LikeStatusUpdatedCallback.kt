/*
 * Success handler for a like update that ignores the result.
 */
package com.quaderel.app.ui.event.privario.details

object LikeStatusUpdatedCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
