/*
 * Applies window insets to a view in one of several ways chosen by an integer type. Types 0 and 1
 * pad all sides by 16dp and add the top inset to the top. Type 2 sets a top margin instead. Type 3
 * and every other value pad only the top. Only types 0, 1 and 3 consume the system window insets.
 */
package app.ui.banner

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import display.ViewUtils

class WindowInsetsHandler(private val type: Int): View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsets
    ): WindowInsets {
        // setPadding replaces any existing padding. For example, with a top inset of 63px and
        // dpToPx(16) returning 42, types 0 and 1 give a top padding of 105px.
        when (type) {
            0, 1 -> {
                //BannerActivity, EventTagPickerActivity
                view.setPadding(
                    ViewUtils.dpToPx(16),
                    windowInsets.systemWindowInsetTop + ViewUtils.dpToPx(16),
                    ViewUtils.dpToPx(16),
                    ViewUtils.dpToPx(16)
                )
                return windowInsets.consumeSystemWindowInsets()
            }
            2 -> {
                //DashboardFragment
                val lp: ConstraintLayout.LayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(
                    0,
                    windowInsets.systemWindowInsetTop,
                    0,
                    0
                )
                view.layoutParams = lp
                // Returned unconsumed, so child views still receive the insets.
                return windowInsets
            }
            3 -> {
                //JoinEventActivity
                view.setPadding(
                    0,
                    windowInsets.systemWindowInsetTop,
                    0,
                    0
                )
                return windowInsets.consumeSystemWindowInsets()
            }
            else -> {
                //OnboardingActivity
                view.setPadding(
                    0,
                    windowInsets.systemWindowInsetTop,
                    0,
                    0
                )
                return windowInsets
            }
        }
    }
}
