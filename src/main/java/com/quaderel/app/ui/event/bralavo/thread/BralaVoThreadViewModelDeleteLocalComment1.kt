/*
 * Accepts a Boolean result and discards it, so calling it has no effect.
 */
package com.quaderel.app.ui.event.bralavo.thread

class BralaVoThreadViewModelDeleteLocalComment1 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
