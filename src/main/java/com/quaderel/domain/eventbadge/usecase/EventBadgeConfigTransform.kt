/*
 * Produces a badge config in which printer values saved in the device preferences replace the
 * incoming config's values. Each of the five overridden fields is checked separately and falls
 * back to the config's own value when its key is absent. The class is a function type, so an
 * instance can be passed wherever a config-to-config transform is expected.
 */
package com.quaderel.domain.eventbadge.usecase

import app.eventbadge.model.EventBadgeConfig
import app.storage2.PreferencesStorage

// Printer settings saved on the device take precedence over the values of the config.
class EventBadgeConfigTransform(
    private val holder: GetEventBadgeConfigUseCase
) : (EventBadgeConfig) -> EventBadgeConfig {

    override fun invoke(config: EventBadgeConfig): EventBadgeConfig {
        val printerSharedPreferencesRepository =
            holder.printerSharedPreferencesRepository

        // The cast throws ClassCastException unless the repository held by the use case is a
        // PreferencesStorage.
        val preferences = (printerSharedPreferencesRepository as PreferencesStorage).preferences

        // A missing key yields the null default, so the elvis operator keeps
        // config.printerLabelSize.
        val printerLabelSize =
            preferences.getString(
                "_printer_label_size_key",
                null
            ) ?: config.printerLabelSize

        // contains is checked first because getBoolean cannot report absence; once the key exists,
        // the default true is not reached.
        val automaticPrinting =
            if (preferences.contains("_automatic_printing_key"))
                preferences.getBoolean(
                    "_automatic_printing_key",
                    true
                )
            else config.automaticPrinting

        // Font sizes are stored as floats and truncated toward zero by toInt, so 36.7 becomes 36;
        // the other two sizes below follow the same pattern.
        val userNameFontSize =
            if (
                preferences.contains("_printer_user_name_font_size_key")
            ) {
                preferences.getFloat(
                    "_printer_user_name_font_size_key",
                    36f
                ).toInt()
            } else config.userNameFontSize

        val userPositionFontSize =
            if (
                preferences.contains("_printer_user_position_font_size_key")
            ) {
                preferences.getFloat(
                    "_printer_user_position_font_size_key",
                    36f
                ).toInt()
            } else config.userPositionFontSize

        val userCompanyFontSize =
            if (
                preferences.contains("_printer_user_company_font_size_key")
            ) {
                preferences.getFloat(
                    "_printer_user_company_font_size_key",
                    36f
                ).toInt()
            } else config.userCompanyFontSize

        // copy returns a new config with only these five fields replaced; the config passed in is
        // left unchanged.
        return config.copy(
            printerLabelSize = printerLabelSize,
            automaticPrinting = automaticPrinting,
            userNameFontSize = userNameFontSize,
            userPositionFontSize = userPositionFontSize,
            userCompanyFontSize = userCompanyFontSize,
        )
    }
}
