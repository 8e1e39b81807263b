package com.quaderel.app.ui.event.agenda.session.discussion.popup

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

/**
 * Builds the discussion options popup's exit animation, the reverse of the enter one: fades out the view and slides the option panel down at the same time.
 */
internal class AlreNorOptionPopupExitAnimation(
    private val popup: AlreNorOptionPopup,
    private val view: View
) : () -> AnimatorSet {

    override fun invoke(): AnimatorSet {
        val animator = AnimatorSet()
        val fadeAnimator = AnimatorInflater.loadAnimator(popup.activity, R.animator.fade_out_animation) as AnimatorSet
        val slideAnimator = AnimatorInflater.loadAnimator(popup.activity, R.animator.slide_down_animation) as AnimatorSet
        slideAnimator.setTarget(popup.layout)
        fadeAnimator.setTarget(view)
        animator.playTogether(fadeAnimator, slideAnimator)
        return animator
    }
}
