/*
 * Stores the printer IP address under the key the badge-config merge reads as printerDeviceName,
 * then calls e on scannerStatus with a new Any.
 */
package com.quaderel.app.ui.qrreader

import app.storage2.PreferencesStorage

class ObservePrinterSettingsOnIpAddress(private val viewModel: QrReaderViewModel) :
    Function1<String, Unit> {
    override fun invoke(ipAddress: String) {
        // isBlank is also true for whitespace-only text, so "  " is handled like an empty string.
        val finalValue = when (ipAddress.isBlank()) {
            true -> null //If value is blank, remove the value from sharedPreferences
            else -> ipAddress
        }
        (viewModel.printerSharedPreferencesRepository as PreferencesStorage).sharedPreferences.edit()
            .putString("_printer_ip_address_key", finalValue).commit()
        viewModel.scannerStatus.e(Any())
    }
}
