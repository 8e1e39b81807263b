/*
 * Builds the popup's enter animation. On each call it inflates a fade-in set aimed at the given
 * view and a slide-up set aimed at the popup's content view, then plays both together. Each loaded
 * animator is cast to AnimatorSet, so both resources need a set at their root.
 */
package com.quaderel.app.ui.event.privario.popup

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

internal class PrivaRioOptionsPopupEnterAnimation(
    private val popup: PrivaRioOptionsPopup,
    private val view: View,
) : () -> AnimatorSet {

    override fun invoke(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val inAlpha = AnimatorInflater.loadAnimator(popup.context, R.animator.fade_in_animation) as AnimatorSet
        val inSlide = AnimatorInflater.loadAnimator(popup.context, R.animator.slide_up_animation) as AnimatorSet
        inSlide.setTarget(popup.contentView)
        inAlpha.setTarget(view)
        animatorSet.playTogether(inAlpha, inSlide)
        return animatorSet
    }
}
