/*
 * Gives activities and fragments shared UI helpers: routing network error models to the host
 * screen, starting authorization, showing snackbars, navigating, styling the toolbar and loading
 * images through Picasso. Most helpers branch on the concrete activity. MainActivity takes the
 * snackbar parent from its access-code popup or from the first fragment in its nav host, and keeps
 * the indefinite offline snackbar in offlineSnackbar. QrReaderActivity keeps that snackbar in
 * permissionHelper instead. showPermanentOfflineSnackbar fills those fields for
 * dismissPermanentOfflineSnackbar and for showSnackbar, and every image loader reads only
 * Picasso's cache and reports to a load callback.
 */
@file:JvmName("ActivityExtensionsKt")
@file:JvmMultifileClass

package com.quaderel.app.extension

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.f_2
import c1.c0_2
import c1.v_2
import callback.AvatarLoadCallback
import callback.ImageLoadCallback
import callback.SnackbarCallback
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.AuthorizeActivity
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.ui.common.BitmapCropper
import e1.e_2
import app.base.networkobserver.DataNotFound
import app.base.networkobserver.ErrorMessage
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NoInternet
import app.base.networkobserver.NotAuthenticated
import app.base.networkobserver.NotAuthorized
import app.base.networkobserver.ServerUnavailable
import snackbar.SnackbarFactory
import utils.ViewUtils

/**
 * MainActivity gets the model through handleUiState. Under AuthorizeActivity an error dialog shows
 * the model's own message for the not-found, authentication, generic and authorization cases, and
 * a string resource for the offline and server-unavailable cases. A null model or any other type
 * shows nothing. Any other host, or none when the fragment is detached, throws
 * IllegalStateException.
 */
fun Fragment.handleError(uiModel: NetworkUIModel?) {
    when(activity) {
        is MainActivity -> (activity as MainActivity).handleUiState(uiModel)
        is AuthorizeActivity -> {
            val authorizeActivity = activity as AuthorizeActivity
            when(uiModel) {
                is DataNotFound -> authorizeActivity.showErrorDialog(uiModel.message)
                is NotAuthenticated -> authorizeActivity.showErrorDialog(uiModel.message)
                is ErrorMessage -> authorizeActivity.showErrorDialog(uiModel.message)
                is NotAuthorized -> authorizeActivity.showErrorDialog(uiModel.message)
                is NoInternet -> {
                    val errorMessage = authorizeActivity.resources.getString(R.string.connection_offline_text)
                    authorizeActivity.showErrorDialog(errorMessage)
                }
                is ServerUnavailable -> {
                    val errorMessage = authorizeActivity.getString(R.string.error_server_unavailable)
                    authorizeActivity.showErrorDialog(errorMessage)
                }
                else -> {}
            }
        }
        else -> throw IllegalStateException("Wrong parent activity for this extension function.")
    }
}

/**
 * When already authorized, the callback runs at once with true and no screen opens. Otherwise
 * AuthorizeActivity starts for request code 99, and the callback is kept on the activity.
 */
fun MainActivity.authorize(viewTag: ViewTag, onAuthorized: (Boolean) -> Unit = {}) {
    if (viewModel.authorization.isAuthorized()) {
        onAuthorized(true)
        return
    }
    // Only one pending callback is kept, so a second call before a result replaces the first.
    this.onAuthorized = onAuthorized

    val intent = Intent(this, AuthorizeActivity::class.java).apply {
        putExtra("source_view_tag", viewTag)
    }

    startActivityForResult(intent, 99)
}

/**
 * Outside MainActivity a non-null group is required, because showSnackbar asserts it there.
 */
fun showSnackbarDefault(
    activity: Activity,
    text: String,
    @ColorRes backgroundRes: Int,
    group: ViewGroup? = null
) {
    activity.showSnackbar(text, backgroundRes, group)
}

/** The same snackbar for the receiver, as the screens call it (`activity?.showSnackbarDefault(...)`). */
@JvmName("showActivitySnackbarDefault")
fun Activity.showSnackbarDefault(
    text: String,
    @ColorRes backgroundRes: Int,
    group: ViewGroup? = null
) = showSnackbarDefault(this, text, backgroundRes, group)

/**
 * In MainActivity the parent is the given group, else the popup's content, else the first child
 * fragment's view, and nothing shows if all are missing. There the snackbar stays until its action
 * is tapped when both actionText and onAction are set; otherwise it is short. Other activities
 * need a non-null group and always get a short snackbar.
 */
fun Activity.showSnackbar(
    text: String,
    @ColorRes backgroundRes: Int,
    group: ViewGroup? = null,
    actionText: String? = null,
    onAction: (() -> Unit)? = null
) {
    if (this is MainActivity) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
        // Without a given group, use the popup's content or the view of the first fragment in the nav host
        val group = group ?: accessCodePopup?.let { it.contentView as ViewGroup }
        ?: if (navHostFragment?.childFragmentManager?.fragments.isNullOrEmpty()) null
        else navHostFragment!!.childFragmentManager.fragments[0].view as ViewGroup
        if (group != null) {
            // Both are needed, so text without a handler, or a handler without text, gives a plain
            // short snackbar.
            val hasAction = actionText != null && onAction != null
            val duration = if (hasAction) BaseTransientBottomBar.LENGTH_INDEFINITE
            else BaseTransientBottomBar.LENGTH_SHORT
            val snackbarView = SnackbarFactory.make(group, duration)
            if (hasAction) {
                // The assertions hold because hasAction checked both values. The click runs the
                // handler, then dismisses the indefinite snackbar, which would otherwise stay.
                snackbarView.showActionButton(actionText!!) {
                    onAction!!.invoke()
                    snackbarView.dismiss()
                }
            }
            snackbarView.view.setBackgroundResource(backgroundRes)
            snackbarView.showMessage(text)

            // Only a visible offline snackbar is handed to SnackbarCallback together with the new
            // one; a hidden or absent one adds no callback.
            val oldSnackbar = offlineSnackbar?.takeIf { it.isShown }
            oldSnackbar?.let { oldSnackbarView ->
                snackbarView.addCallback(SnackbarCallback(oldSnackbarView, snackbarView))
            }
            snackbarView.show()
        }
    } else {
        // Here the duration stays short even with an action, and the handler is passed on without
        // the explicit dismiss.
        val snackbarView = SnackbarFactory.make(group!!, BaseTransientBottomBar.LENGTH_SHORT)
        if (actionText != null && onAction != null) {
            snackbarView.showActionButton(actionText, onAction)
        }
        snackbarView.view.setBackgroundResource(backgroundRes)
        snackbarView.showMessage(text)
        snackbarView.show()
    }
}

/**
 * In MainActivity the group argument is ignored. When offlineSnackbar exists but is hidden, the
 * parent comes from the popup or the first nav-host fragment, which needs at least one fragment
 * there. In every other MainActivity case showSnackbar resolves the parent itself. Other
 * activities must pass a non-null group.
 */
fun Activity.showOfflineSnackbar(group: ViewGroup?) {
    if (this is MainActivity) {
        val offlineSnackbarView = offlineSnackbar
        if (null != offlineSnackbarView && !offlineSnackbarView.isShown) {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            val group = accessCodePopup?.let { it.contentView as ViewGroup } ?: navHostFragment!!.childFragmentManager.fragments[0].view as ViewGroup
            val errorMessage = resources.getString(R.string.connection_offline_text)
            showSnackbarDefault(this, errorMessage, R.color.snackbar_grey_background_color, group)
        } else {
            val errorMessage = resources.getString(R.string.connection_offline_text)
            showSnackbarDefault(this, errorMessage, R.color.snackbar_grey_background_color)
        }
    } else {
        val errorMessage = resources.getString(R.string.connection_offline_text)
        showSnackbarDefault(this, errorMessage, R.color.snackbar_grey_background_color, group!!)
    }
}

/**
 * The indefinite grey snackbar is stored on the activity so dismissPermanentOfflineSnackbar can
 * close it later. A repeated call overwrites the stored reference without dismissing the earlier
 * snackbar, and unsupported activities throw.
 */
fun Activity.showPermanentOfflineSnackbar() {
    when (this) {
        is MainActivity -> {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            // The nav host must exist and hold a fragment with a view when the popup is absent, or
            // this line throws.
            val group = accessCodePopup?.let { it.contentView as ViewGroup } ?: navHostFragment!!.childFragmentManager.fragments[0].view as ViewGroup
            val snackbarView = SnackbarFactory.make(group, BaseTransientBottomBar.LENGTH_INDEFINITE)
            snackbarView.view.setBackgroundResource(R.color.snackbar_grey_background_color)
            val errorMessage = resources.getString(R.string.connection_offline_text)
            snackbarView.showMessage(errorMessage)
            snackbarView.show()
            offlineSnackbar = snackbarView
        }
        is QrReaderActivity -> {
            // The QR screen must contain a CoordinatorLayout with id qr_activity_root_view, or the
            // assertion throws.
            val rootView = findViewById<CoordinatorLayout>(R.id.qr_activity_root_view)!!
            val snackbarView = SnackbarFactory.make(rootView, BaseTransientBottomBar.LENGTH_INDEFINITE)
            snackbarView.view.setBackgroundResource(R.color.snackbar_grey_background_color)
            val errorMessage = resources.getString(R.string.connection_offline_text)
            snackbarView.showMessage(errorMessage)
            snackbarView.show()
            permissionHelper = snackbarView
        }
        else -> throw IllegalStateException("Permanent offline snackbar is not supported in this activity")
    }
}

/**
 * Only a snackbar that is currently shown is dismissed, and a null or hidden one is left as it is.
 * The same activities are supported as in showPermanentOfflineSnackbar, and any other throws.
 */
fun Activity.dismissPermanentOfflineSnackbar() {
    when (this) {
        is MainActivity -> {
            if (offlineSnackbar?.isShown == true) {
                offlineSnackbar?.dismiss()
            }
        }
        is QrReaderActivity -> {
            if (permissionHelper?.isShown == true) {
                permissionHelper?.dismiss()
            }
        }
        else -> throw IllegalStateException("Permanent offline snackbar is not supported in this activity")
    }
}

/**
 * Does nothing unless the host is MainActivity and its layout has a MeetingAppBar with id
 * main_toolbar.
 */
fun Fragment.setToolbarTitle(title: String) {
    (activity as? MainActivity)?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setTitle(title)
}

/**
 * navigateTo and navigateSafely both take their controller from this function.
 */
fun Activity.findNavController(): NavController {
    return f_2.a(this)
}

fun Activity.hideKeyboard() {
    val root = window.decorView.rootView

    ViewUtils.hideKeyboard(root)
}

/**
 * The IllegalArgumentException that navigate raises for an action unknown from the current
 * destination is swallowed, so such a navigation is silently dropped.
 */
fun Activity.navigateTo(action: androidx.navigation.NavDirections) {
    try {
        findNavController().navigate(action)
    } catch (ignore: IllegalArgumentException) {
    }
}

fun Fragment.resetToolbarElevation() {
    (activity as? MainActivity)?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.elevation = 0f
}

/**
 * View elevation is in pixels, so 4f is 4 px, not 4 dp; resetToolbarElevation sets 0 to flatten
 * the toolbar again.
 */
fun Fragment.setToolbarElevated() {
    (activity as? MainActivity)?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.elevation = 4f
}

/**
 * With fromActivity the activity starts the search, otherwise the fragment does. The result for
 * searchConfig.requestCode therefore reaches the activity or the fragment. Nothing is registered
 * when there is no toolbar.
 */
fun Fragment.setupSearchListener(searchConfig: SearchConfig, fromActivity: Boolean) {
    val toolbar = activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
    if (toolbar != null) {
        toolbar.setOnSearchClickListener {
            if (fromActivity) {
                activity?.startActivityForResult(
                    toolbar.createSearchIntent(toolbar.context, null, searchConfig),
                    searchConfig.requestCode
                )
            } else {
                startActivityForResult(
                    toolbar.createSearchIntent(toolbar.context, null, searchConfig), searchConfig.requestCode
                )
            }
        }
    }
}

fun Fragment.setupWindowInsets(group: ViewGroup) {
    // Sets the bottom margin to the system bars' bottom inset; for example, a 48 px navigation bar
    // gives bottomMargin 48. Views whose layout params carry no margins are left unchanged, and
    // the insets are returned as received.
    ViewCompat.setOnApplyWindowInsetsListener(group) { v, insets ->
        (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        return@setOnApplyWindowInsetsListener insets
    }
}

/**
 * Nothing happens when detached. Outside MainActivity a null layout fails the group assertion in
 * showSnackbar.
 */
fun Fragment.showFragmentSnackbar(
    text: String,
    @ColorRes backgroundRes: Int,
    layout: CoordinatorLayout? = null
) = activity?.showSnackbar(text, backgroundRes, layout)

/**
 * Skipped while the fragment has no view, such as before onCreateView or after onDestroyView.
 */
fun Fragment.hideFragmentKeyboard() {
    view?.let {
        ViewUtils.hideKeyboard(it)
    }
}

/**
 * With extras, navigation uses action.a() and action.arguments with no options, so navOptions only
 * counts without extras. IllegalArgumentException is swallowed as in navigateTo, but a detached
 * fragment throws on activity!!.
 */
fun Fragment.navigateSafely(
    action: v_2,
    extras: e_2? = null,
    navOptions: c0_2? = null
) {
    val navController = activity!!.findNavController()
    try {
        if (extras != null) {
            navController.navigate(action.a(), action.arguments, null, extras)
        } else {
            navController.navigate(action, navOptions)
        }
    } catch (ignore: IllegalArgumentException) {
    }
}

/**
 * Both wrappers do nothing when detached and otherwise follow the activity's rules, including the
 * exception for unsupported activities.
 */
fun Fragment.showPermanentOfflineSnackbarForFragment() {
    activity?.showPermanentOfflineSnackbar()
}

fun Fragment.dismissPermanentOfflineSnackbarForFragment() {
    activity?.dismissPermanentOfflineSnackbar()
}

/**
 * A null url sets the placeholder directly, without Picasso and without calling onSuccess.
 * Otherwise the image loads from cache only, without the fade. ImageLoadCallback receives the
 * placeholder, view, Picasso instance, url and onSuccess, so it can act on the outcome.
 */
fun loadImageOrPlaceholder(
    @DrawableRes placeholderId: Int,
    into: ImageView,
    picasso: Picasso,
    url: String?,
    onSuccess: () -> Unit = {}
) {
    if (url != null) {
        picasso
            .load(url)
            .networkPolicy(NetworkPolicy.OFFLINE)
            .noFade()
            .into(
                into,
                ImageLoadCallback(
                    placeholderId,
                    into,
                    picasso,
                    url,
                    onSuccess
                )
            )
    } else {
        into.setImageResource(placeholderId)
    }
}

/**
 * Null urls fall back to the triangle photo placeholder.
 */
fun loadWithCache(
    picasso: Picasso,
    url: String?,
    into: ImageView
) = loadImageOrPlaceholder(R.drawable.placeholder_photo_triangles, into, picasso, url)

fun loadCircleAvatar(
    picasso: Picasso,
    url: String,
    into: ImageView,
    onSuccess: () -> Unit = {}
) {
    // The image is cropped with BitmapCropper and read from cache only, keeping Picasso's default
    // fade, with variant 0. loadCircleAvatarNoFade differs only by noFade and variant 1.
    picasso
        .load(url)
        .transform(BitmapCropper())
        .networkPolicy(NetworkPolicy.OFFLINE)
        .into(
            into,
            // first argument selects the callback variant
            AvatarLoadCallback(
                0,
                into,
                picasso,
                url,
                onSuccess
            )
        )
}

/** The same round avatar for the receiver, as the views call it (`picasso.loadCircleAvatar(url, into)`). */
@JvmName("loadCircleAvatarWith")
fun Picasso.loadCircleAvatar(
    url: String,
    into: ImageView,
    onSuccess: () -> Unit = {}
) = loadCircleAvatar(this, url, into, onSuccess)

/**
 * Same as loadCircleAvatar with an empty success callback.
 */
fun loadWithCacheWithCircleTransform(
    picasso: Picasso,
    url: String,
    into: ImageView
) = loadCircleAvatar(picasso, url, into)

/** The same avatar without the fade-in for the receiver, as the avatar popup calls it. */
@JvmName("loadCircleAvatarNoFadeWith")
fun Picasso.loadCircleAvatarNoFade(
    url: String,
    into: ImageView,
    onSuccess: () -> Unit = {}
) = loadCircleAvatarNoFade(this, url, into, onSuccess)

fun loadCircleAvatarNoFade(
    picasso: Picasso,
    url: String,
    into: ImageView,
    onSuccess: () -> Unit = {}
) {
    picasso
        .load(url)
        .transform(BitmapCropper())
        .networkPolicy(NetworkPolicy.OFFLINE)
        .noFade()
        .into(
            into,
            AvatarLoadCallback(
                1,
                into,
                picasso,
                url,
                onSuccess
            )
        )
}
