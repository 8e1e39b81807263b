/*
 * A ViewPager whose paging by touch is off until swiping is set true; while off, it neither
 * intercepts nor consumes touches, so children still receive them.
 */
package com.quaderel.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    var swiping: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swiping) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swiping) super.onTouchEvent(event) else false
    }
}
