/*
 * Applies window insets in one of two ways chosen by insetsKind. With kind 0, the activity is
 * treated as SearchActivity, and its search app bar's top margin is set to the top system inset
 * before the insets are consumed. Any other kind stores the insets on a QrReaderActivity and
 * returns them unchanged. A mismatched activity throws ClassCastException.
 */
package app.search

import android.view.View
import android.view.WindowInsets

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.quaderel.app.ui.global.search.SearchActivity
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.kongresmeblarstwa.R

class WindowInsetsHandler<T : AppCompatActivity>(
    private val activity: T,
    private val insetsKind: Int
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets = when(insetsKind) {
        0 -> {
            val layoutParams = (activity as SearchActivity)
                .findViewById<AppBarLayout>(R.id.search_app_bar_layout)
                .layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.topMargin = insets.systemWindowInsetTop
            insets.consumeSystemWindowInsets()
        }
        else -> {
            (activity as QrReaderActivity).windowInsets = insets
            insets
        }
    }
}
