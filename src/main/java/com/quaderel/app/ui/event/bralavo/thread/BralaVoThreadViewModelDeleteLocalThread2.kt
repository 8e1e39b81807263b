/*
 * Accepts a Throwable and discards it, so calling it has no effect.
 */
package com.quaderel.app.ui.event.bralavo.thread

class BralaVoThreadViewModelDeleteLocalThread2 : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {}
}
