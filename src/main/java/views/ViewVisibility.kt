package views

import android.view.View
import viewutils.visible as visibleView
import viewutils.invisible as invisibleView

/** The size in pixels of this many density-independent pixels. */
fun Int.dp(): Int = ViewUtils.dpToPx(this)

/** Shows the view (VISIBLE). */
fun View.show() = ViewUtils.show(this)

/** Takes the view out of the layout (GONE). */
fun View.hide() = ViewUtils.hide(this)

/** Takes the view out of the layout (GONE), as the treasure hunt screen calls it. */
fun View.gone() = ViewUtils.gone(this)

/** See viewutils.visible. */
fun View.visible() = visibleView()

/** See viewutils.invisible. */
fun View.invisible() = invisibleView()

/** Focuses the view and shows the soft keyboard for it. */
fun View.showKeyboard() = ViewUtils.showKeyboard(this)
