package com.quaderel.app.ui.event.agenda.session.reminder

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

/**
 * Builds the reminder popup's exit animation, the reverse of the enter one: fades out the view and slides the layout down at the same time.
 */
internal class SessionReminderOptionsPopupExitAnimation(
    private val popup: SessionReminderOptionsPopup,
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
