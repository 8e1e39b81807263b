/*
 * Ends the LinkedIn activity on any token error, leaving its result unset.
 */
package com.quaderel.app.ui.global.authorize

internal class AccessTokenErrorCallback(
    private val activity: LinkedInActivity
) : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            activity.finish()
        }

}
