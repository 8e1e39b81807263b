package viewext

import android.view.View

/** Shows the view (VISIBLE); see views.ViewUtils. */
fun View.show() = views.ViewUtils.show(this)

/** Takes the view out of the layout (GONE); see views.ViewUtils. */
fun View.hide() = views.ViewUtils.hide(this)

/** [hide] under the name the settings screen calls. */
fun View.setGone() = hide()

/** [show] under the name the settings screen calls. */
fun View.setVisible() = show()
