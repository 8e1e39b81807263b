/*
 * Forwards every MainUIModel it receives unchanged to MainActivity.handleViewEffect for handling.
 */
package com.quaderel.app.ui.main

internal class MainStateObserver5(
    private val activity: MainActivity
) : ((MainUIModel) -> Unit) {

    override fun invoke(event: MainUIModel) {
        activity.handleViewEffect(event)
    }

}
