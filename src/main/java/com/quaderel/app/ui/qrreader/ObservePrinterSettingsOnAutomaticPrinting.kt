/*
 * Saves the automatic-printing flag to printer shared preferences with a synchronous commit. It
 * then calls e on scannerStatus.
 */
package com.quaderel.app.ui.qrreader

import app.storage2.PreferencesStorage

class ObservePrinterSettingsOnAutomaticPrinting(private val viewModel: QrReaderViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        (viewModel.printerSharedPreferencesRepository as PreferencesStorage).sharedPreferences.edit()
            .putBoolean("_automatic_printing_key", value).commit()
        // Any() is a new instance on each call, so no two of these arguments compare equal.
        viewModel.scannerStatus.e(Any())
    }
}
