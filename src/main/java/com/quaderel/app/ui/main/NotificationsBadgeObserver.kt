/*
 * Pushes each notifications count to the navigation badge; a null count throws at !!.
 */
package com.quaderel.app.ui.main

internal class NotificationsBadgeObserver(private val activity: MainActivity) : ((Int?) -> Unit) {

    override fun invoke(count: Int?) {
        activity.navigationManager.showNotificationsBadge(count!!)
    }
}
