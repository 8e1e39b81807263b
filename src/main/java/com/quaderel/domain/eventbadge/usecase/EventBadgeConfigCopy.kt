package com.quaderel.domain.eventbadge.usecase

import app.eventbadge.model.EventBadgeConfig

/**
 * The badge configuration (a Java class) with the printer settings that this device stores put in
 * place of the event's, as the badge-config use case and the QR reader's settings observer copy it;
 * every other field stays.
 * No printer name (null) is kept as an empty one.
 */
internal fun EventBadgeConfig.copy(
    automaticPrinting: Boolean = this.automaticPrinting,
    userNameFontSize: Int = this.userNameFontSize,
    userPositionFontSize: Int = this.userPositionFontSize,
    userCompanyFontSize: Int = this.userCompanyFontSize,
    qrCodeSize: Int = this.qrCodeSize,
    printerBluetoothChannel: String? = this.printerBluetoothChannel,
    printerLabelSize: String = this.printerLabelSize,
    printerDeviceName: String? = this.printerDeviceName
): EventBadgeConfig = EventBadgeConfig(
    id, eventId, printerLabelSize, printerDeviceName ?: "", automaticPrinting,
    topText, topTextFontSize, topTextFontStyle, bottomText, bottomTextSize, bottomTextStyle,
    userNameFontSize, userNameFontStyle, userPositionFontSize, userPositionFontStyle,
    userCompanyFontSize, userCompanyFontStyle, qrCodeSize, updatedAt, isEnabled,
    userPositionVisible, userCompanyVisible, qrCodeVisible, userFirstNameVisible, userLastNameVisible,
    printerBluetoothChannel, ipAddress
)
