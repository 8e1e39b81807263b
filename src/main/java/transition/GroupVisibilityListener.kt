/*
 * Resuming suppresses the container's layout, while pausing and cancelling release it. Ending
 * releases it only if wasStarted is false, then unregisters the listener. wasStarted is true only
 * when a pause was the latest pause or resume.
 */
package transition

import android.view.ViewGroup
import kotlin.jvm.internal.LayoutSuppression

/** Suppresses and restores layout of [container] while a transition runs. */
class GroupVisibilityListener(
    @JvmField val container: ViewGroup
) : TransitionListener() {

    @JvmField
    var wasStarted = false

    override fun onTransitionEnd(transition: Transition) {
        // After a pause, layout is already released, so ending skips the call.
        if (!wasStarted) LayoutSuppression.suppressLayout(container, false)
        transition.removeListener(this)
    }

    override fun onTransitionPause(transition: Transition) {
        LayoutSuppression.suppressLayout(container, false)
        wasStarted = true
    }

    override fun onTransitionResume(transition: Transition) {
        LayoutSuppression.suppressLayout(container, true)
        wasStarted = false
    }

    override fun onTransitionCancel(transition: Transition) = LayoutSuppression.suppressLayout(container, false)
}
