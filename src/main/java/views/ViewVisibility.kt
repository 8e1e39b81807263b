package views

import android.view.View

/** Shows the view (VISIBLE). */
fun View.show() = ViewUtils.show(this)

/** Takes the view out of the layout (GONE). */
fun View.hide() = ViewUtils.hide(this)
