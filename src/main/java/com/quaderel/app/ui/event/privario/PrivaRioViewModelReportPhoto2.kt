package com.quaderel.app.ui.event.privario

import app.base.networkobserver.NetworkErrorLiveData

/**
 * Report failures go only to networkError; privaRioState is left unchanged.
 */
internal class PrivaRioViewModelReportPhoto2(private val viewModel: PrivaRioViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        NetworkErrorLiveData.reportError(viewModel.networkError, throwable)
    }
}
