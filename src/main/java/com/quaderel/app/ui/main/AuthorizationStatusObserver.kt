/*
 * Forwards each nullable authorization flag unchanged, null included, to
 * MainActivity.onAuthorizationChanged.
 */
package com.quaderel.app.ui.main

internal class AuthorizationStatusObserver(
    private val activity: MainActivity
) : ((Boolean?) -> Unit) {

    override fun invoke(value: Boolean?) {
        activity.onAuthorizationChanged(value)
    }

}
