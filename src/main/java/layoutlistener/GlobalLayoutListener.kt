package layoutlistener

import android.view.View
import android.view.ViewTreeObserver

/**
 * Listens to the layout passes of a screen's root view and hands each change of the root's height
 * (the soft keyboard opening or closing) on to [handler].
 */
class GlobalLayoutListener(
    private val rootView: View,
    private val handler: ViewTreeObserver.OnGlobalLayoutListener
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var lastHeight = -1

    override fun onGlobalLayout() {
        val height = rootView.height
        if (height != lastHeight) {
            lastHeight = height
            handler.onGlobalLayout()
        }
    }
}
