/*
 * Moves the main activity's toolbar and side-menu title below the system bars whenever window
 * insets are applied.
 */
package app.observers

import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import util.ViewUtils

class MainActivityInsetsListener(
    val activity: MainActivity
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        (activity.findCachedViewById(R.id.main_toolbar) as MeetingAppBar).setPadding(0, insets.systemWindowInsetTop, 0, 0)
        val params: ConstraintLayout.LayoutParams = (activity.findCachedViewById(R.id.side_menu_event_title) as TextView).layoutParams as ConstraintLayout.LayoutParams
        // The title keeps a 16dp base margin plus the top inset. For example, if dpToPx(16) is 42
        // and the inset is 63, the margin becomes 105.
        params.topMargin = (ViewUtils.dpToPx(16) + insets.systemWindowInsetTop)
        return insets
    }
}
