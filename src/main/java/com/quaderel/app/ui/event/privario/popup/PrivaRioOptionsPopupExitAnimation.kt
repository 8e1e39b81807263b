/*
 * Builds the popup's exit animation. On each call it inflates a fade-out set aimed at the given
 * view and a slide-down set aimed at the popup's content view, then plays both together. Each
 * loaded animator is cast to AnimatorSet, so both resources need a set at their root.
 */
package com.quaderel.app.ui.event.privario.popup

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

internal class PrivaRioOptionsPopupExitAnimation(
    private val popup: PrivaRioOptionsPopup,
    private val view: View,
) : () -> AnimatorSet {

    override fun invoke(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val outAlpha = AnimatorInflater.loadAnimator(popup.context, R.animator.fade_out_animation) as AnimatorSet
        val outSlide = AnimatorInflater.loadAnimator(popup.context, R.animator.slide_down_animation) as AnimatorSet
        outSlide.setTarget(popup.contentView)
        outAlpha.setTarget(view)
        animatorSet.playTogether(outAlpha, outSlide)
        return animatorSet
    }
}
