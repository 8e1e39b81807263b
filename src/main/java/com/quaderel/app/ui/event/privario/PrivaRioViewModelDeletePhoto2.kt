package com.quaderel.app.ui.event.privario

import app.base.networkobserver.NetworkErrorLiveData

/**
 * Delete failures are reported through networkError rather than changing privaRioState.
 */
internal class PrivaRioViewModelDeletePhoto2(private val viewModel: PrivaRioViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        NetworkErrorLiveData.reportError(viewModel.networkError, throwable)
    }
}
