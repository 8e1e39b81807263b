/*
 * Writes the Bluetooth channel string to printer shared preferences with a synchronous commit,
 * then calls e on scannerStatus with a new Any instance.
 */
package com.quaderel.app.ui.qrreader

import app.storage2.PreferencesStorage

class ObservePrinterSettingsOnBluetoothChannel(private val viewModel: QrReaderViewModel) :
    Function1<String, Unit> {
    override fun invoke(channel: String) {
        (viewModel.printerSharedPreferencesRepository as PreferencesStorage).sharedPreferences.edit()
            .putString("_printer_bluetooth_channel_key", channel).commit()
        viewModel.scannerStatus.e(Any())
    }
}
