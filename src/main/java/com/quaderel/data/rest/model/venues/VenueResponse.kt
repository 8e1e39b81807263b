package com.quaderel.data.rest.model.venues

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.component.RestComponentIcon

/**
 * One venue. The coordinates are kept as text, as the database stores them; the colours, icon and
 * deep link may be missing.
 */
data class VenueResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("venue_category_id")
    val venueCategoryId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("www")
    val websiteUrl: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("lat")
    val latitude: String?,
    @SerializedName("lon")
    val longitude: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("header_image")
    val headerImage: AttachmentResponse?,
    @SerializedName("pin_hex")
    val pinHex: String?,
    @SerializedName("icon_hex")
    val iconHex: String?,
    @SerializedName("icon")
    val icon: RestComponentIcon?,
    @SerializedName("icon_background_hex")
    val iconBackgroundHex: String?,
    @SerializedName("dl")
    val deepLink: String?
)
