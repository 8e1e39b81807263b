package com.quaderel.app.ui.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.progress.ProgressOverlayIndicator

/**
 * Ties the launcher's loading overlay to the launcher's life: when the launcher goes away, an
 * overlay still up for a request of its REST repository is taken down with it. Alerts that the
 * server itself would push to the launcher have no source in the REST API this app calls.
 */
class RemoteAlertsHandler(
    private val activity: MainActivity,
    private val loadingScreen: ProgressOverlayIndicator,
    private val localDomainRepository: Any?
) : DefaultLifecycleObserver {

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        loadingScreen.hide()
        activity.lifecycle.removeObserver(this)
    }
}
