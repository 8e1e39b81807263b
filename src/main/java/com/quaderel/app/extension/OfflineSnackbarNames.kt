package com.quaderel.app.extension

import androidx.fragment.app.Fragment

/** [showPermanentOfflineSnackbarForFragment] in the static form that some screens call: the fragment passed first. */
fun showPermanentOfflineSnackbarForFragment(fragment: Fragment) = fragment.showPermanentOfflineSnackbarForFragment()

/** [dismissPermanentOfflineSnackbarForFragment] in the static form: the fragment passed first. */
fun dismissPermanentOfflineSnackbarForFragment(fragment: Fragment) = fragment.dismissPermanentOfflineSnackbarForFragment()
