package com.quaderel.app.extension

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

/** [showFragmentSnackbar] as the settings screens call it: the message on the given background colour. */
@JvmName("showFragmentSnackbarOn")
fun Fragment.showFragmentSnackbar(message: String, @ColorRes backgroundColorId: Int) =
    showFragmentSnackbar(message, backgroundColorId, null)

/** [showFragmentSnackbar] under the name the feed wall screen calls. */
fun Fragment.showSnackbar(message: String, @ColorRes backgroundColorId: Int) =
    showFragmentSnackbar(message, backgroundColorId, null)

/** [showFragmentSnackbar] in the static form that some screens call: the fragment passed first. */
fun showFragmentSnackbar(fragment: Fragment, text: String, @ColorRes backgroundRes: Int) =
    fragment.showFragmentSnackbar(text, backgroundRes, null)


/** hideFragmentKeyboard in the static form: the fragment passed first. */
fun hideFragmentKeyboard(fragment: Fragment) = fragment.hideFragmentKeyboard()

/** setupWindowInsets in the static form: the fragment passed first. */
fun setupWindowInsets(fragment: Fragment, group: android.view.ViewGroup) = fragment.setupWindowInsets(group)

/** navigateSafely in the static form: the fragment passed first, then the direction (and extras). */
fun navigateSafely(fragment: Fragment, action: c1.v_2, extras: e1.e_2? = null) = fragment.navigateSafely(action, extras)

/** navigateSafely in the static form for the screens' own NavDirections. */
fun navigateSafely(fragment: Fragment, action: androidx.navigation.NavDirections, extras: e1.e_2? = null) {
    if (extras == null) {
        fragment.navigateSafely(action)
        return
    }
    // With extras (shared element transitions) the raw destination and arguments are used.
    try {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
            .navigate(action.actionId, action.arguments, null, extras)
    } catch (ignore: IllegalArgumentException) {
    }
}

/** setToolbarTitle in the static form: the fragment passed first. */
fun setToolbarTitle(fragment: Fragment, title: String) = fragment.setToolbarTitle(title)

/**
 * setupSearchListener in the static form that the audio-visual screens call; their flag (false)
 * is the extension's fromActivity: the fragment itself receives the search result.
 */
fun setupSearchListener(fragment: Fragment, config: com.quaderel.app.ui.global.search.SearchConfig, showSearchIcon: Boolean) =
    fragment.setupSearchListener(config, showSearchIcon)
