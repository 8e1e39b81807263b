/*
 * Builds the popup's exit animation. It inflates fade-out and slide-down animator sets from the
 * popup's activity, fades out the given view, slides the popup container down, and runs both in
 * parallel. The set is returned unstarted. Each cast throws ClassCastException if the animator
 * resource is not a set.
 */
package com.quaderel.app.ui.global.joinevent.access

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

internal class AccessCodePopupExitAnimation(
    private val popup: AccessCodePopup,
    private val view: View
) : () -> AnimatorSet {
    override fun invoke(): AnimatorSet {
        val mainSet = AnimatorSet()
        val fadeOutAnimatorSet = AnimatorInflater.loadAnimator(
            popup.activity,
            R.animator.fade_out_animation
        ) as AnimatorSet
        val slideDownAnimatorSet = AnimatorInflater.loadAnimator(
            popup.activity,
            R.animator.slide_down_animation
        ) as AnimatorSet
        slideDownAnimatorSet.setTarget(popup.containerLayout)
        fadeOutAnimatorSet.setTarget(view)
        mainSet.playTogether(fadeOutAnimatorSet, slideDownAnimatorSet)
        return mainSet
    }
}
