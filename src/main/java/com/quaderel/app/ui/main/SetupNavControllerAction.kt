/*
 * Tells the main view model through onNavigationReady that navigation is ready.
 */
package com.quaderel.app.ui.main

internal class SetupNavControllerAction(private val activity: MainActivity) : (() -> Unit) {

    override fun invoke() {
        activity.mainViewModel.onNavigationReady()
    }
}
