/*
 * Fades the group's tag group from fully transparent to fully opaque over 300 ms, as a no-argument
 * function object.
 */
package com.quaderel.app.ui.widget.filtergroups

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import kotlinx.android.synthetic.main.view_filters_group.view.*

internal class FilterGroupViewExpandAnimation(
    private val view: FilterGroupView
) : () -> Unit {

    // Fades the tag group in.
    override fun invoke() {
        // The start value is 0f, so the fade always begins from invisible.
        val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val rotation = ObjectAnimator.ofPropertyValuesHolder(view.filters_group_tag_group, alpha)
        rotation.apply {
            duration = 300
            start()
        }
    }
}
