package viewextensions

import android.view.View
import viewutils.invisible as invisibleView
import viewutils.visible as visibleView

/** See viewutils.visible. */
fun View.visible() = visibleView()

/** See viewutils.invisible. */
fun View.invisible() = invisibleView()
