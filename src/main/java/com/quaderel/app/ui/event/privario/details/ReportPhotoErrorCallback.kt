/*
 * Reports a failed photo report to the view model's network-error stream for the screen to handle.
 */
package com.quaderel.app.ui.event.privario.details

class ReportPhotoErrorCallback(private val viewModel : PhotoViewModel) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        viewModel.networkErrorLiveData.reportError(p1)
    }

}
