package com.quaderel.app.extension

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [block] once the view has been laid out with a width and a height above zero (at once when it
 * already has them), so that sizes read inside it are real.
 */
inline fun <T : View> T.afterMeasured(crossinline block: T.() -> Unit) {
    if (measuredWidth > 0 && measuredHeight > 0) {
        block()
        return
    }
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}
