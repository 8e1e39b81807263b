/*
 * Saves the QR code size as an Int with commit, matching the getInt read during the badge-config
 * merge, then calls e on scannerStatus with a new Any.
 */
package com.quaderel.app.ui.qrreader

import app.storage2.PreferencesStorage

class ObservePrinterSettingsOnQrCodeSize(private val viewModel: QrReaderViewModel) :
    Function1<Int, Unit> {
    override fun invoke(size: Int) {
        (viewModel.printerSharedPreferencesRepository as PreferencesStorage).sharedPreferences.edit()
            .putInt("_printer_qr_code_size_key", size).commit()
        viewModel.scannerStatus.e(Any())
    }
}
