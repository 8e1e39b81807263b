// Library class under the name transition.TransitionUtils: AndroidX Transition's TransitionManager (beginDelayedTransition).
package transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

object TransitionUtils {
    /** Animates the next layout change of [sceneRoot] with [transition]. */
    @JvmStatic
    fun beginTransition(sceneRoot: ViewGroup, transition: Transition) =
        TransitionManager.beginDelayedTransition(sceneRoot, transition)

    /** The same, under the name the decompiled animator listener calls. */
    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, transition: Transition) =
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
}
