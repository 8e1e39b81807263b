package b3

import android.view.View

/** Hides the view and frees its space (GONE); see views.ViewUtils. */
fun View.gone() = views.ViewUtils.gone(this)
