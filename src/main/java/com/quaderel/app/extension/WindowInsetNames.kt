package com.quaderel.app.extension

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Pads [group] by the system bars' insets (the same as [setupWindowInsets]). */
fun Fragment.applyWindowInsetListener(group: ViewGroup) = setupWindowInsets(group)

/** Closes the soft keyboard over the screen (the activity's [hideKeyboard]). */
fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}
