/*
 * Draws one filter row: a title, a colored rectangle and a check mark whose visibility is driven
 * by alpha and a circular reveal. The public checked flag is state only. showChecked and
 * createRevealAnimator change the mark, and callers flip checked after starting the animator, as
 * the row's own click handler does before it notifies the listener.
 */
package com.quaderel.app.ui.widget.filter

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.util.AttributeSet
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.ViewCompat
import com.quaderel.kongresmeblarstwa.R
import extensions.show
import kotlinx.android.synthetic.main.layout_filter_item.view.*

class FilterItemView : RelativeLayout {

    private var onCheckedChangeListener: ((Boolean) -> Unit)? = null
    // Changing this field alone neither redraws the mark nor calls the listener.
    var checked = false

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context) : super(context)

    init {
        inflate(getContext(), R.layout.layout_filter_item, this)
        checked_box_button.alpha = 0f
        filter_root_relative_layout.setOnClickListener {
            // The animator is built from the state before the toggle, then the toggle happens,
            // then the listener receives the new state.
            createRevealAnimator(checked).start()
            checked = !checked
            onCheckedChangeListener?.invoke(checked)
        }
        val mainColor = getContext().getColor(R.color.APP_MAIN_COLOR)
        // For each RGB channel the multiplier is 255 minus the color's channel and the color is
        // added, so black pixels take the color and white pixels stay white. For example, a
        // channel of 0x33 gives a multiplier of 0xCC, so a source value of 0 becomes 0x33 and 255
        // stays 255.
        checked_box_button.setColorFilter(
            LightingColorFilter((0xFFFFFFFF - mainColor).toInt(), mainColor)
        )
    }

    fun setHighlightColor(colorHex: String) {
        checked_box_button.setImageDrawable(
            getContext().getDrawable(R.drawable.icon_checkbox_check)
        )
        val color = Color.parseColor(colorHex)
        checked_box_button.setColorFilter(LightingColorFilter((0xFFFFFFFF - color).toInt(), color))
    }

    fun setFilterColor(@ColorRes color: Int) {
        ViewCompat.setBackgroundTintList(
            filter_rectangle_view,
            ColorStateList.valueOf(getContext().getColor(color))
        )
    }

    // An unparsable string tints the rectangle with 0, which is fully transparent.
    fun setFilterColor(colorHex: String) {
        ViewCompat.setBackgroundTintList(
            filter_rectangle_view,
            ColorStateList.valueOf(
                try {
                    Color.parseColor(colorHex)
                } catch (e: IllegalArgumentException) {
                    0
                }
            )
        )
    }

    fun setTitle(title: String?) {
        // A null or empty title leaves the text view as inflated and skips show.
        if (title.isNullOrEmpty()) return
        filter_text_view.text = title
        filter_text_view.show()
    }

    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)) {
        onCheckedChangeListener = listener
    }

    // Shows the mark with no animation and no listener call, and does nothing if the row is
    // already checked.
    fun showChecked() {
        if (!checked) {
            checked_box_button.alpha = 1f
            checked = !checked
        }
    }

    fun createRevealAnimator(checked: Boolean): Animator {
        val button = checked_box_button
        val centerX: Int = (button.x + button.width / 2).toInt()
        val centerY: Int = (button.y + button.height / 2).toInt()
        // The larger side of the mark is used as the full radius.
        val radius: Float = button.width.coerceAtLeast(button.height).toFloat()

        // Reveals the check mark when it was unchecked, hides it otherwise
        val animator = if (!checked) {
            ViewAnimationUtils.createCircularReveal(button, centerX, centerY, 0f, radius)
        } else {
            ViewAnimationUtils.createCircularReveal(button, centerX, centerY, radius, 0f)
        }

        return animator.apply {
            duration = 300
            interpolator = AccelerateInterpolator()
            // The mark must be visible while it grows and hidden only after it has shrunk, so
            // alpha changes on start for a reveal and on end for a hide.
            doOnStart {
                if (!checked) button.alpha = 1f
            }
            doOnEnd {
                if (checked) button.alpha = 0f
            }
        }
    }
}
