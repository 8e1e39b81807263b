package b3

import android.view.View

/** Shows the view (VISIBLE); see views.ViewUtils. */
fun View.show() = views.ViewUtils.show(this)

/** Hides the view (GONE); see views.ViewUtils. */
fun View.hide() = views.ViewUtils.hide(this)
