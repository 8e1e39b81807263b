/*
 * On a true flag the view model sends any pending session attendances, false does nothing, and
 * null throws at the !! assertion.
 */
package com.quaderel.app.ui.main

internal class ConnectionStateObserver(
    private val activity: MainActivity
) : ((Boolean?) -> Unit) {

    override fun invoke(value: Boolean?) {
        if (value!!) {
            activity.mainViewModel.sendSessionAttendancesIfExists()
        }
    }

}
