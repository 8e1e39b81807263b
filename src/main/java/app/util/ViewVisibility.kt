@file:JvmName("ViewFunctionsKt")

package app.util

import android.view.View

/** Shows the view (VISIBLE); see views.ViewUtils. */
fun View.show() = views.ViewUtils.show(this)

/** Hides the view (GONE); see views.ViewUtils. */
fun View.hide() = views.ViewUtils.hide(this)

/** This many dp in pixels on this screen; see views.ViewUtils. */
fun Int.dpToPx(): Int = views.ViewUtils.dpToPx(this)
