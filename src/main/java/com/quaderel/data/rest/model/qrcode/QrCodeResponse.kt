/*
 * Gson model for a QR code: an id plus a nullable deep link and display text.
 */
package com.quaderel.data.rest.model.qrcode

import com.google.gson.annotations.SerializedName

data class QrCodeResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("dl") val deepLink: String?,
    @SerializedName("text_to_show") val text: String?
)
