/*
 * Passes each NetworkUIModel unchanged to MainActivity.handleUiState; no filtering or null
 * handling happens here.
 */
package com.quaderel.app.ui.main

import app.base.networkobserver.NetworkUIModel

internal class NetworkUiObserver(private val activity: MainActivity) : ((NetworkUIModel) -> Unit) {

    override fun invoke(networkUiModel: NetworkUIModel) {
        activity.handleUiState(networkUiModel)
    }
}
