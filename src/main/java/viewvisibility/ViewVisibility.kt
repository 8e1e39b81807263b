package viewvisibility

import android.view.View

/** Shows the view ([views.ViewUtils.show]). */
fun View.show() = views.ViewUtils.show(this)

/** Hides the view ([views.ViewUtils.hide]). */
fun View.hide() = views.ViewUtils.hide(this)
