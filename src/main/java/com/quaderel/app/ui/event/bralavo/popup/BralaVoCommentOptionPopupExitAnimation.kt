/*
 * Each call inflates two animators through the popup's activity, points them at their views and
 * returns them joined in a new AnimatorSet, which is not started here.
 */
package com.quaderel.app.ui.event.bralavo.popup

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

class BralaVoCommentOptionPopupExitAnimation(
    private val popup: BralaVoCommentOptionPopup,
    private val view: View
) : (() -> AnimatorSet) {
    override fun invoke(): AnimatorSet {
        val set = AnimatorSet()

        val fadeOutAnimator = (AnimatorInflater.loadAnimator(
            popup.activity,
            R.animator.fade_out_animation
        ) as AnimatorSet)

        val slideDownAnimator = (AnimatorInflater.loadAnimator(
            popup.activity,
            R.animator.slide_down_animation
        ) as AnimatorSet)

        // Each animator gets its target before joining the set: the slide targets only the options
        // layout, and the fade targets the view passed to the constructor.
        slideDownAnimator.setTarget(popup.optionsLayout)
        fadeOutAnimator.setTarget(view)

        set.playTogether(
            fadeOutAnimator,
            slideDownAnimator
        )

        return set
    }
}
