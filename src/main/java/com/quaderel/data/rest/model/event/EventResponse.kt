/*
 * Holds one event as received from the REST API, read by Gson from snake_case JSON keys, covering
 * its schedule, place and coordinates, access settings, logo, banner and side-menu attachments,
 * social links and display colors. Nullable properties are the ones the model allows to be missing
 * or null. Dates, the timezone and colors stay as raw strings, so no parsing happens here.
 */
package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

data class EventResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("place_address") val placeAddress: String,
    @SerializedName("access_mode_type") val accessModeType: String,
    @SerializedName("access_code_on") val accessCodeOn: Boolean,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("logo") val logoAttachment: AttachmentResponse?,
    @SerializedName("entrance_with_tickets") val entranceWithTicket: Boolean?,
    @SerializedName("has_user_tags") val hasUserTags: Boolean?,
    @SerializedName("banner") val bannerAttachment: AttachmentResponse?,
    @SerializedName("mobile_side_menu") val mobileSideMenuAttachment: AttachmentResponse?,
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lon") val longitude: Double,
    @SerializedName("qrcode") val qrCode: String,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("website") val websiteUrl: String?,
    @SerializedName("highlighted") val highlighted: Boolean?,
    @SerializedName("facebook_profile") val facebookProfile: String?,
    @SerializedName("twitter_profile") val twitterProfile: String?,
    @SerializedName("linked_profile") val linkedInProfile: String?,
    @SerializedName("instagram_profile") val instagramProfile: String?,
    @SerializedName("youtube_profile") val youtubeProfile: String?,
    @SerializedName("main_color") val mainColor: String,
    @SerializedName("main_text_color") val mainTextColor: String,
    @SerializedName("menu_item_text_color") val menuItemTextColor: String,
    @SerializedName("selected_menu_item_text_color") val selectedMenuItemTextColor: String,
    @SerializedName("selected_menu_item_background_color") val selectedMenuItemBackgroundColor: String,
    @SerializedName("side_menu_background_color") val sideMenuBackgroundColor: String?
)
