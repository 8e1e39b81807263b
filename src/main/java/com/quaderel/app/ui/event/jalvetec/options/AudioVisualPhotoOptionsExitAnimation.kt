/*
 * Builds a new, unstarted AnimatorSet on each call that fades the given view out while sliding the
 * popup's photo options container down.
 */
package com.quaderel.app.ui.event.jalvetec.options

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

internal class AudioVisualPhotoOptionsExitAnimation(
    private val popup: AudioVisualPhotoOptionsPopup,
    private val view: View
) : () -> AnimatorSet {
    override fun invoke(): AnimatorSet {
        val animatorSet = AnimatorSet()
        // Inflated through the popup's activity; the cast throws unless the resource inflates to a
        // set.
        val fadeOut =
            AnimatorInflater.loadAnimator(popup.activity, R.animator.fade_out_animation) as AnimatorSet
        val slideDown =
            AnimatorInflater.loadAnimator(popup.activity, R.animator.slide_down_animation) as AnimatorSet
        slideDown.setTarget(popup.photoOptionsContainer)
        fadeOut.setTarget(view)
        animatorSet.playTogether(fadeOut, slideDown)

        return animatorSet
    }
}
