package com.quaderel.app.ui.global.settings

import com.quaderel.app.menu.NavigationManager
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.kongresmeblarstwa.R

/*
 * The settings screen's ways out, as it calls them on the launcher's navigation manager and
 * activity: the four settings screens by the actions of the navigation graph, and signing out.
 */

private fun NavigationManager.navigateFromSettings(actionId: Int) {
    try {
        navController.m(actionId, null, null, null)
    } catch (e: IllegalArgumentException) {
        // the action is not available from the current destination
    }
}

fun NavigationManager.settingsToPasswordScreen() =
    navigateFromSettings(R.id.action_settingsFragment_to_changePasswordFragment)

fun NavigationManager.settingsToEmailScreen() =
    navigateFromSettings(R.id.action_settingsFragment_to_changeEmailFragment)

fun NavigationManager.settingsToProfileScreen() =
    navigateFromSettings(R.id.action_settingsFragment_to_editProfileFragment)

fun NavigationManager.settingsToAboutApplicationScreen() =
    navigateFromSettings(R.id.action_settingsFragment_to_aboutApplicationFragment)

/** Signs the user out: the main view model leaves every local event, signs out on the server and clears the session. */
fun MainActivity.logout() = viewModel.logOutUser()

/** Ends the signed-in session of this activity. */
class AccountManager(private val activity: MainActivity) {
    /** After the account is deleted on the server: the same sign-out as the settings button. */
    fun logOut() = activity.logout()
}

val MainActivity.accountManager: AccountManager
    get() = AccountManager(this)
