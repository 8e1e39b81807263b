package com.quaderel.domain.eventbadge.usecase

import app.eventbadge.model.EventBadgeConfig

/**
 * The badge configuration with the printer fields that the device stores replaced (the copy that
 * EventBadgeConfigTransform makes; EventBadgeConfig is a plain Java class without one).
 */
internal fun EventBadgeConfig.copy(
    printerLabelSize: String = this.printerLabelSize,
    automaticPrinting: Boolean = this.automaticPrinting,
    userNameFontSize: Int = this.userNameFontSize,
    userPositionFontSize: Int = this.userPositionFontSize,
    userCompanyFontSize: Int = this.userCompanyFontSize
): EventBadgeConfig = EventBadgeConfig(
    id, eventId, printerLabelSize, printerDeviceName, automaticPrinting, topText, topTextFontSize,
    topTextFontStyle, bottomText, bottomTextSize, bottomTextStyle, userNameFontSize, userNameFontStyle,
    userPositionFontSize, userPositionFontStyle, userCompanyFontSize, userCompanyFontStyle, qrCodeSize,
    updatedAt, isEnabled, userPositionVisible, userCompanyVisible, qrCodeVisible, userFirstNameVisible,
    userLastNameVisible, printerBluetoothChannel, ipAddress
)
