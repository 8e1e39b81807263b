package viewutils

import android.view.View

/** Shows the view (VISIBLE); see views.ViewUtils. */
fun View.show() = views.ViewUtils.show(this)

/** Takes the view out of the layout (GONE); see views.ViewUtils. */
fun View.hide() = views.ViewUtils.hide(this)

/** Hides the view but keeps its space (INVISIBLE); see views.ViewUtils. */
fun View.invisible() = views.ViewUtils.invisible(this)

/** Shows the view (VISIBLE), as the screens call it next to invisible(); see views.ViewUtils. */
fun View.visible() = views.ViewUtils.show(this)

fun View.makeVisible() = views.ViewUtils.visible(this)

/** Takes the view out of the layout (GONE), as the meetings lists call it next to visible(). */
fun View.gone() = views.ViewUtils.gone(this)
