package com.quaderel.app.ui.main

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Listens to a flexible in-app update; once the update is downloaded the launcher offers the
 * restart (popupSnackbarForCompleteUpdate, which also removes this listener).
 */
class InAppUpdateListener(private val activity: MainActivity) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.popupSnackbarForCompleteUpdate()
        }
    }
}
