/*
 * Takes a Boolean result and discards it without touching any state.
 */
package com.quaderel.app.ui.event.agenda.session

private object SessionDescriptionRatingIgnorer2 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) { }
}
