/*
 * Builds the popup's enter animation. It inflates fade-in and slide-up animator sets from the
 * popup's activity, fades in the given view, slides the popup container up, and plays both
 * together. The set is returned unstarted. Each cast throws ClassCastException if the animator
 * resource is not a set.
 */
package com.quaderel.app.ui.global.joinevent.access

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

internal class AccessCodePopupEnterAnimation(
    private val popup: AccessCodePopup,
    private val view: View
) : () -> AnimatorSet {
    override fun invoke(): AnimatorSet {
        val mainSet = AnimatorSet()
        val fadeInAnimatorSet = AnimatorInflater.loadAnimator(
            popup.activity,
            R.animator.fade_in_animation
        ) as AnimatorSet
        val slideUpAnimatorSet = AnimatorInflater.loadAnimator(
            popup.activity,
            R.animator.slide_up_animation
        ) as AnimatorSet
        slideUpAnimatorSet.setTarget(popup.containerLayout)
        fadeInAnimatorSet.setTarget(view)
        mainSet.playTogether(fadeInAnimatorSet, slideUpAnimatorSet)
        return mainSet
    }
}
