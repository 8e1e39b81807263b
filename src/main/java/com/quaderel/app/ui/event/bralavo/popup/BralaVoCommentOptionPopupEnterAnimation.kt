/*
 * Builds a new AnimatorSet on each call that runs two animators from animator resources side by
 * side, one on the popup's options layout and one on the given view, and returns it unstarted.
 */
package com.quaderel.app.ui.event.bralavo.popup

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

class BralaVoCommentOptionPopupEnterAnimation(
    private val popup: BralaVoCommentOptionPopup,
    private val view: View
) : (() -> AnimatorSet) {
    override fun invoke(): AnimatorSet {
        val set = AnimatorSet()

        // The cast needs the resource root to be a set; any other animator type throws
        // ClassCastException.
        val fadeInAnimator = (AnimatorInflater.loadAnimator(
            popup.activity,
            R.animator.fade_in_animation
        ) as AnimatorSet)

        val slideUpAnimator = (AnimatorInflater.loadAnimator(
            popup.activity,
            R.animator.slide_up_animation
        ) as AnimatorSet)

        slideUpAnimator.setTarget(popup.optionsLayout)
        fadeInAnimator.setTarget(view)

        set.playTogether(
            fadeInAnimator,
            slideUpAnimator
        )

        return set
    }
}
