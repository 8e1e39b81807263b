package com.quaderel.app.ui.event.agenda.session.discussion.popup

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

/**
 * Builds the discussion options popup's enter animation: fades in the given view while sliding the popup's option panel up, both starting together.
 */
internal class AlreNorOptionPopupEnterAnimation(
    private val popup: AlreNorOptionPopup,
    private val view: View
) : () -> AnimatorSet {

    override fun invoke(): AnimatorSet {
        val animator = AnimatorSet()
        val fadeAnimator = AnimatorInflater.loadAnimator(popup.activity, R.animator.fade_in_animation) as AnimatorSet
        val slideAnimator = AnimatorInflater.loadAnimator(popup.activity, R.animator.slide_up_animation) as AnimatorSet
        slideAnimator.setTarget(popup.layout)
        fadeAnimator.setTarget(view)
        animator.playTogether(fadeAnimator, slideAnimator)
        return animator
    }
}
