/*
 * Combines two flags and returns true when either one is true, so (false, false) gives false.
 */
package com.quaderel.app.ui.global.authorize.login

object LoginCredentialsObserver3 : (Boolean, Boolean) -> Boolean {

    override operator fun invoke(magicLinkEnabled: Boolean, passwordValid: Boolean): Boolean =
        magicLinkEnabled || passwordValid
}
