/*
 * Builds a new, unstarted AnimatorSet on each call that fades the given view in while sliding the
 * popup's photo options container up.
 */
package com.quaderel.app.ui.event.jalvetec.options

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import com.quaderel.kongresmeblarstwa.R

internal class AudioVisualPhotoOptionsEnterAnimation(
    private val popup: AudioVisualPhotoOptionsPopup,
    private val view: View
) : () -> AnimatorSet {
    override fun invoke(): AnimatorSet {
        val animatorSet = AnimatorSet()
        // Inflated with the popup's activity as context; the cast throws unless the resource
        // inflates to a set.
        val enterFade =
            AnimatorInflater.loadAnimator(popup.activity, R.animator.fade_in_animation) as AnimatorSet
        val slideUp =
            AnimatorInflater.loadAnimator(popup.activity, R.animator.slide_up_animation) as AnimatorSet
        slideUp.setTarget(popup.photoOptionsContainer)
        enterFade.setTarget(view)
        animatorSet.playTogether(enterFade, slideUp)

        return animatorSet
    }
}
