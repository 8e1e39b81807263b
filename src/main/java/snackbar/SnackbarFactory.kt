package snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.common.SnackbarView
import callbacks.SnackbarCallback
import com.quaderel.kongresmeblarstwa.R

/**
 * Makes the app's snackbar for a screen: like Material's Snackbar.make, it goes up from the given
 * view to a CoordinatorLayout (or the window's content frame) to show in, inflates the snackbar
 * layout (text and a hidden action button) and sets how long it stays.
 */
object SnackbarFactory {

    @JvmStatic
    fun make(view: ViewGroup, duration: Int): SnackbarView {
        val parent = findSuitableParent(view)
        val content = LayoutInflater.from(parent.context).inflate(R.layout.view_snackbar, parent, false)
        return SnackbarView(parent, content, SnackbarCallback(content)).apply {
            setDuration(duration)
        }
    }

    private fun findSuitableParent(view: ViewGroup): ViewGroup {
        var fallback: ViewGroup? = null
        var current: View? = view
        while (current != null) {
            if (current is CoordinatorLayout) return current
            if (current is FrameLayout) {
                if (current.id == android.R.id.content) return current
                fallback = current
            }
            current = current.parent as? View
        }
        return fallback ?: view
    }
}
