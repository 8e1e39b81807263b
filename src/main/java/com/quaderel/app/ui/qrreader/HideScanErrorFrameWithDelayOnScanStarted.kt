/*
 * Hands each ScanStarted event to i on the view model's scanErrorFrameVisible, passing the event
 * object itself.
 */
package com.quaderel.app.ui.qrreader

import app.qrreader.ScanStarted

class HideScanErrorFrameWithDelayOnScanStarted(private val viewModel: QrReaderViewModel) :
    Function1<ScanStarted, Unit> {
    override fun invoke(scanStarted: ScanStarted) {
        viewModel.scanErrorFrameVisible.i(scanStarted)
    }
}
