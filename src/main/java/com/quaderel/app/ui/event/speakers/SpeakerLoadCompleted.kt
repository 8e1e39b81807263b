/*
 * Callback that takes a Boolean result and does nothing.
 */
package com.quaderel.app.ui.event.speakers

object SpeakerLoadCompleted : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {}
}
