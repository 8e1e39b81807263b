/*
 * Saves the position font size as a float, e.g. 24 becomes 24.0f, matching the getFloat read
 * during the merge. It then calls e on scannerStatus.
 */
package com.quaderel.app.ui.qrreader

import app.storage2.PreferencesStorage

class ObservePrinterSettingsOnUserPositionFontSize(private val viewModel: QrReaderViewModel) :
    Function1<Int, Unit> {
    override fun invoke(fontSize: Int) {
        (viewModel.printerSharedPreferencesRepository as PreferencesStorage).sharedPreferences.edit()
            .putFloat("_printer_user_position_font_size_key", fontSize.toFloat()).commit()
        viewModel.scannerStatus.e(Any())
    }
}
