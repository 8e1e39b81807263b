package transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup

/**
 * A window transition that fades each of its views from one alpha to another with the given
 * curve (the join screen's enter fade-in and return fade-out around the shared header).
 */
class AlphaTransition(
    private val fromAlpha: Float,
    private val toAlpha: Float,
    private val curve: TimeInterpolator
) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPERTY_ALPHA] = transitionValues.view.alpha
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPERTY_ALPHA] = transitionValues.view.alpha
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        val view = endValues?.view ?: startValues?.view ?: return null
        return ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha).apply {
            interpolator = curve
        }
    }

    private companion object {
        const val PROPERTY_ALPHA = "transition:alpha:alpha"
    }
}
