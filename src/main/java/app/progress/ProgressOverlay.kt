/*
 * Shows and hides a progress bar laid over a fragment's screen. The host container depends on the
 * fragment's activity type. The progress layout is reused or inflated into it once, at
 * construction. After that, hide and show only toggle its visibility.
 */
package app.progress

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaderel.app.ui.global.authorize.AuthorizeActivity
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.kongresmeblarstwa.R
import extensions.gone
import extensions.show

class ProgressOverlay(
    fragment: Fragment
) : ProgressIndicator {

    /**
     * Any other activity throws, and MainActivity needs the fragment's view to exist, so build
     * this only after the view is created.
     */
    val view: View = with(fragment.activity) {
        when {
            this is MainActivity -> fragment.view!!
            this is AuthorizeActivity -> findViewById<View>(R.id.authorize_root_coordinator_layout)
            this is QrReaderActivity -> findViewById<View>(R.id.qr_activity_root_view)
            else -> throw IllegalArgumentException("Unknown activity: $fragment.activity")
        }
    }.let {
        val container = it as ViewGroup
        // Reuse an existing progress bar in the container, otherwise inflate a new one
        (container.findViewById<View>(R.id.layout_progress_bar) ?: View.inflate(fragment.context!!, R.layout.layout_progress_bar, null)).apply {
            setBackgroundColor(Color.TRANSPARENT)
            // Only a freshly inflated view has no parent; a reused one is already attached, and
            // adding it again would throw.
            if (parent == null) container.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun hide() {
        view.gone()
    }

    override fun show() {
        view.show()
    }

}
