package com.quaderel.app.extension

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

/** [showSnackbarDefault] from a fragment: the snackbar of its activity, none once it is detached. */
fun Fragment.showSnackbarDefault(text: String, @ColorRes backgroundRes: Int) {
    activity?.showSnackbarDefault(text, backgroundRes)
}
