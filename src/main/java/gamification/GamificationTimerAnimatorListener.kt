/*
 * Drives the gamification timer face from a ValueAnimator. On each frame it turns the animated
 * float into an mm : ss countdown label. It then moves the ticker view around the timer background
 * by re-applying a circle constraint on the fragment's shared ConstraintSet. Finally it recolors
 * tick views in the fragment's angle map once the value comes within 30 of them. The fragment's
 * cached views, _constraintSet and _angleViewMap must all be in place before the animator runs.
 */
package gamification

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.content.ContextCompat

import com.quaderel.app.ui.event.gamification.timer.GamificationTimerFragment
import com.quaderel.kongresmeblarstwa.R

class GamificationTimerAnimatorListener(
    val fragment: GamificationTimerFragment,
    val startAngle: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // 300 degrees of sweep correspond to 120 seconds; the text counts the seconds left down
        val seconds = (120L * (1f - value / 300f)).toInt()
        val minutes = seconds / 60
        val secondsLeft = seconds % 60
        (fragment.findCachedViewById(R.id.gamification_timer_time_text_view) as TextView)
            .setText(
                "${if (minutes < 10) "0$minutes" else minutes} : ${if (secondsLeft < 10) "0$secondsLeft" else secondsLeft}"
            )
        // The angle is offset from the animated value, so a value of 150 puts the ticker at 360.
        val angle = 210f + value
        fragment._constraintSet.apply {
            constrainCircle(
                fragment.findCachedViewById(R.id.gamification_timer_ticker_view)!!.id,
                fragment.findCachedViewById(R.id.gamification_timer_background)!!.id,
                startAngle,
                angle
            )
            // The circle angle is also written directly onto the stored constraint before applyTo
            // pushes the whole set to the container.
            getConstraint(fragment.findCachedViewById(R.id.gamification_timer_ticker_view)!!.id).layout.circleAngle =
                angle
            applyTo(fragment.findCachedViewById(R.id.gamification_timer_container_constraint_layout) as ConstraintLayout)
        }
        fragment._angleViewMap.forEach { entry ->
            val tick = entry.key
            val view = entry.value
            // Ticks are colored here and never reset. Once a tick key falls below value + 30, it
            // keeps the main color; at value 100, every key under 130 is colored.
            if (tick < value + 30f) {
                view.background = ColorDrawable(
                    ContextCompat.getColor(fragment.requireContext(), R.color.APP_MAIN_COLOR)
                )
            }
        }
    }
}
