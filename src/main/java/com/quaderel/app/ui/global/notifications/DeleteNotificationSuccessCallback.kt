/*
 * Does nothing with the delete result; one shared no-op instance.
 */
package com.quaderel.app.ui.global.notifications

object DeleteNotificationSuccessCallback : (Boolean) -> Unit {

    override fun invoke(ignore: Boolean) {
    }

}
