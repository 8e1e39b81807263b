/*
 * Copies a badge printing configuration response into its database model, with no conversion of
 * values. Each column takes the response property of the same name, except enabled, which reads
 * isEnabled, and createdAt, which is not read from the response.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.eventbadges.EventBadgeConfigResponse
import app.model.EventBadgeConfigDB

class EventBadgeConfigMapper{
    operator fun invoke(events: EventBadgeConfigResponse): EventBadgeConfigDB {
        // createdAt is filled with a fixed empty string rather than any response value, so rows
        // built here never carry the response's creation time.
        return EventBadgeConfigDB(
            // from response
            id = events.id,
            eventId = events.eventId,
            printerLabelSize = events.printerLabelSize,
            automaticPrinting = events.automaticPrinting,
            topText = events.topText,
            topTextFontStyle = events.topTextFontStyle,
            topTextFontSize = events.topTextFontSize,
            bottomText = events.bottomText,
            bottomTextStyle = events.bottomTextStyle,
            bottomTextSize = events.bottomTextSize,
            userNameFontStyle = events.userNameFontStyle,
            userNameFontSize = events.userNameFontSize,
            userPositionFontStyle = events.userPositionFontStyle,
            userPositionFontSize = events.userPositionFontSize,
            userCompanyFontStyle = events.userCompanyFontStyle,
            userCompanyFontSize = events.userCompanyFontSize,
            qrCodeSize = events.qrCodeSize,

            enabled = events.isEnabled,
            userPositionVisible = events.userPositionVisible,
            userCompanyVisible = events.userCompanyVisible,
            userFirstNameVisible = events.userFirstNameVisible,
            userLastNameVisible = events.userLastNameVisible,
            qrCodeVisible = events.qrCodeVisible,
            updatedAt = events.updatedAt,

            createdAt ="",
        )
    }
}
