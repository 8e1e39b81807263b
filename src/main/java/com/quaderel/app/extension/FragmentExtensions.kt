@file:JvmName("ActivityExtensionsKt")
@file:JvmMultifileClass

package com.quaderel.app.extension

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.base.networkobserver.NetworkUIModel
import c1.c0_2
import c1.v_2
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.squareup.picasso.Picasso
import e1.e_2

/** A screen's network state goes to the shared handler, as [handleError] does. */
fun Fragment.handleNetworkState(uiModel: NetworkUIModel?) = handleError(uiModel)

/** [authorize] with nothing to run after signing in. */
fun MainActivity.authorizeDefault(viewTag: ViewTag) = authorize(viewTag)

/**
 * Runs [onSignedIn] at once for a signed-in user; otherwise opens sign-in (tagged with [viewTag])
 * and runs it with the result.
 */
fun MainActivity.runIfSignedIn(viewTag: ViewTag, onSignedIn: (Boolean) -> Unit) = authorize(viewTag, onSignedIn)

/** [navigateSafely] under its other name. */
fun Fragment.navigate(action: v_2, extras: e_2? = null, navOptions: c0_2? = null) =
    navigateSafely(action, extras, navOptions)

// Java callers written against the default-argument form pass the defaults' mask last; the
// nulls they pass are the defaults, so the mask itself is not needed.

fun Fragment.navigateSafely(action: v_2, extras: e_2?, navOptions: c0_2?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) =
    navigateSafely(action, extras, navOptions)

fun Fragment.navigate(action: v_2, extras: e_2?, navOptions: c0_2?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) =
    navigateSafely(action, extras, navOptions)

/**
 * The same for directions written against NavDirections: with [extras] the shared elements go
 * along (and [navOptions] is dropped), as for the short-named directions; an action that the
 * current destination does not know is ignored.
 */
fun Fragment.navigateSafely(action: NavDirections, extras: e_2?, navOptions: c0_2?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) {
    val navController = activity!!.findNavController()
    try {
        if (extras != null) {
            navController.navigate(action.actionId, action.arguments, null, extras)
        } else {
            navController.navigate(action, navOptions)
        }
    } catch (ignore: IllegalArgumentException) {
    }
}

fun Fragment.navigate(action: NavDirections, extras: e_2?, navOptions: c0_2?, defaultsMask: Int) =
    navigateSafely(action, extras, navOptions, defaultsMask)

fun Fragment.showFragmentSnackbar(
    text: String,
    @ColorRes backgroundRes: Int,
    layout: CoordinatorLayout?,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int
) = showFragmentSnackbar(text, backgroundRes, layout)

/** [loadWithCache] under its other name: the image from the cache, else the placeholder. */
fun loadImage(picasso: Picasso, url: String?, into: ImageView) = loadWithCache(picasso, url, into)

/** [loadImageOrPlaceholder] under its other name. */
fun loadImage(
    @DrawableRes placeholderId: Int,
    into: ImageView,
    picasso: Picasso,
    url: String?,
    onSuccess: () -> Unit = {}
) = loadImageOrPlaceholder(placeholderId, into, picasso, url, onSuccess)

/** Shows the view (VISIBLE). */
fun View.show() = views.ViewUtils.show(this)

/** Takes the view out of the layout (GONE). */
fun View.hide() = views.ViewUtils.hide(this)
