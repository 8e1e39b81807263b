/*
 * Holds one event's badge printing and layout settings read from a JSON response, where Gson
 * matches each JSON key to a property through its SerializedName annotation rather than the Kotlin
 * property name.
 */
package com.quaderel.data.rest.model.eventbadges

import com.google.gson.annotations.SerializedName

/**
 * Only topText and bottomText are nullable, so these two may be absent or null in the response.
 * Every other field is non-null and has no default value. Each text part (top text, bottom text,
 * user name, position, company) has its own size and style pair. The visible flags switch each
 * user field and the QR code on or off, and qrCodeSize sizes the code. Being a data class, it
 * compares by value and can be copied with changed fields.
 */
data class EventBadgeConfigResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("printer_device_name") val printerDeviceName: String,
    @SerializedName("printer_label_size") val printerLabelSize: String,
    @SerializedName("automatic_printing") val automaticPrinting: Boolean,
    @SerializedName("top_text") val topText: String?,
    @SerializedName("top_text_font_size") val topTextFontSize: Int,
    @SerializedName("top_text_font_style") val topTextFontStyle: String,
    @SerializedName("bottom_text") val bottomText: String?,
    @SerializedName("bottom_text_size") val bottomTextSize: Int,
    @SerializedName("bottom_text_style") val bottomTextStyle: String,
    @SerializedName("user_name_font_size") val userNameFontSize: Int,
    @SerializedName("user_name_font_style") val userNameFontStyle: String,
    @SerializedName("user_position_font_size") val userPositionFontSize: Int,
    @SerializedName("user_position_font_style") val userPositionFontStyle: String,
    @SerializedName("user_company_font_size") val userCompanyFontSize: Int,
    @SerializedName("user_company_font_style") val userCompanyFontStyle: String,
    @SerializedName("qr_code_size") val qrCodeSize: Int,
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("user_position_visible") val userPositionVisible: Boolean,
    @SerializedName("user_company_visible") val userCompanyVisible: Boolean,
    @SerializedName("user_first_nae_visible") val userFirstNameVisible: Boolean,
    @SerializedName("user_last_name_visible") val userLastNameVisible: Boolean,
    @SerializedName("qr_visible") val qrCodeVisible: Boolean,
    @SerializedName("updated_at") val updatedAt: String
)
