/*
 * Ignores the read-status update result; a single shared no-op instance.
 */
package com.quaderel.app.ui.global.notifications

object UpdateNotificationsIsReadStatusSuccessCallback : (Boolean) -> Unit {

    override fun invoke(ignore: Boolean) {
    }

}
