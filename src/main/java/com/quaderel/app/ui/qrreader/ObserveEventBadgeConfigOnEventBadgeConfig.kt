/*
 * Overlays printer settings saved in shared preferences onto an incoming EventBadgeConfig and
 * hands the merged config to the view model's sessionState when it differs. The preferences come
 * from casting the view model's printerSharedPreferencesRepository to PreferencesStorage, so any
 * other repository type makes the cast throw ClassCastException. The keys read here are the same
 * ones the ObservePrinterSettings handlers write with commit.
 */
package com.quaderel.app.ui.qrreader

import app.eventbadge.model.EventBadgeConfig
import app.storage2.PreferencesStorage
import com.quaderel.domain.eventbadge.usecase.copy

class ObserveEventBadgeConfigOnEventBadgeConfig(private val viewModel: QrReaderViewModel) :
    Function1<EventBadgeConfig, Unit> {

    override fun invoke(eventBadgeConfig: EventBadgeConfig) {
        // Locally stored printer settings take precedence over the event's badge config
        val preferences = (viewModel.printerSharedPreferencesRepository as PreferencesStorage).sharedPreferences
        // Boolean, float and int keys are checked with contains first, so a missing key gives null
        // and falls back to the config's own value, and the getter defaults such as 36.0f or 300
        // are never returned. Font sizes are stored as floats and truncated by toInt, e.g. a
        // stored 36.7f becomes 36. String keys fall back only when absent. printerDeviceName has
        // no fallback, so it is null whenever the IP address key is absent.
        val newConfig = eventBadgeConfig.copy(
            automaticPrinting = (if (preferences.contains("_automatic_printing_key")) preferences.getBoolean("_automatic_printing_key", true) else null)
                ?: eventBadgeConfig.automaticPrinting,
            userNameFontSize = (if (preferences.contains("_printer_user_name_font_size_key")) preferences.getFloat("_printer_user_name_font_size_key", 36.0f) else null)?.toInt()
                ?: eventBadgeConfig.userNameFontSize,
            userPositionFontSize = (if (preferences.contains("_printer_user_position_font_size_key")) preferences.getFloat("_printer_user_position_font_size_key", 36.0f) else null)?.toInt()
                ?: eventBadgeConfig.userPositionFontSize,
            userCompanyFontSize = (if (preferences.contains("_printer_user_company_font_size_key")) preferences.getFloat("_printer_user_company_font_size_key", 36.0f) else null)?.toInt()
                ?: eventBadgeConfig.userCompanyFontSize,
            qrCodeSize = (if (preferences.contains("_printer_qr_code_size_key")) preferences.getInt("_printer_qr_code_size_key", 300) else null)
                ?: eventBadgeConfig.qrCodeSize,
            printerBluetoothChannel = preferences.getString("_printer_bluetooth_channel_key", null)
                ?: eventBadgeConfig.printerBluetoothChannel,
            printerLabelSize = preferences.getString("_printer_label_size_key", null)
                ?: eventBadgeConfig.printerLabelSize,
            printerDeviceName = preferences.getString("_printer_ip_address_key", null)
        )
        // Calls i with the merged config only when it is not equal to what d returns, so an
        // unchanged merge skips the call.
        if (newConfig != viewModel.sessionState.d()) {
            viewModel.sessionState.i(newConfig)
        }
    }
}
