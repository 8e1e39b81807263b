package b3

import android.view.View
import viewutils.visible as visibleView

/** Shows the view (VISIBLE); see views.ViewUtils. */
fun View.show() = views.ViewUtils.show(this)

/** Hides the view (GONE); see views.ViewUtils. */
fun View.hide() = views.ViewUtils.hide(this)

/** See viewutils.visible. */
fun View.visible() = visibleView()
