/*
 * Hands each ScannerDisposed event to i on the view model's scanErrorFrameVisible, the same holder
 * the ScanStarted handler uses.
 */
package com.quaderel.app.ui.qrreader

import app.qrreader.ScannerDisposed

class HideUserFrameWithDelayOnScannerDisposed(private val viewModel: QrReaderViewModel) :
    Function1<ScannerDisposed, Unit> {
    override fun invoke(scannerDisposed: ScannerDisposed) {
        viewModel.scanErrorFrameVisible.i(scannerDisposed)
    }
}
