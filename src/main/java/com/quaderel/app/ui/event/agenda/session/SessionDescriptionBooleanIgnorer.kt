/*
 * Accepts a Boolean result and does nothing with it.
 */
package com.quaderel.app.ui.event.agenda.session

private object SessionDescriptionBooleanIgnorer : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // No op
    }
}
