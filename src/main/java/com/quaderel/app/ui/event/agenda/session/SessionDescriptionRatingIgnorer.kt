/*
 * Accepts a Boolean result and ignores it, changing no state.
 */
package com.quaderel.app.ui.event.agenda.session

private object SessionDescriptionRatingIgnorer : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) { }
}
