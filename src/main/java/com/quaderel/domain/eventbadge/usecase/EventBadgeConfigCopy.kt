package com.quaderel.domain.eventbadge.usecase

import app.eventbadge.model.EventBadgeConfig

/** The mask bits of EventBadgeConfig.copy that keep every field except the five printer values given here. */
private const val KEEP_ALL_BUT_PRINTER_VALUES =
    0x7FFFFFF and (0x4 or 0x10 or 0x800 or 0x2000 or 0x8000).inv()

/**
 * A copy of the config with the device's printer values (label size, automatic printing, the
 * three font sizes); every other field is the config's.
 */
internal fun EventBadgeConfig.copy(
    printerLabelSize: String?,
    automaticPrinting: Boolean,
    userNameFontSize: Int,
    userPositionFontSize: Int,
    userCompanyFontSize: Int,
): EventBadgeConfig = EventBadgeConfig.copy(
    this, printerLabelSize, automaticPrinting, userNameFontSize, userPositionFontSize, userCompanyFontSize,
    0, null, null, KEEP_ALL_BUT_PRINTER_VALUES
)
