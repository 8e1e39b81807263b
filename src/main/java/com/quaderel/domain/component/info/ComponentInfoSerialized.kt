/*
 * Holds configuration payloads for several component kinds as a sealed family of data classes, one
 * per kind. Gson fills each property from the snake_case JSON key named in its SerializedName
 * annotation. Nothing here records or picks the variant, so code that parses a payload must
 * already know which subclass to request.
 */
package com.quaderel.domain.component.info

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Because the class is Serializable, Java serialization of an instance succeeds only if nested
 * values such as AttachmentComponentInfo and the rating list elements are serializable too.
 */
sealed class ComponentInfoSerialized : Serializable {

    /**
     * Every field is nullable, so a payload may leave out any of these keys.
     */
    data class Booking(
        @SerializedName("following_day_reservation_block_time") val followingDayReservationBlockTime: String?,
        @SerializedName("onboarding_description") val onboardingDescription: String?,
        @SerializedName("onboarding_image") val onboardingImage: AttachmentComponentInfo?,
        @SerializedName("onboarding_name") val onboardingName: String?,
        @SerializedName("onboarding_show") val onboardingVisible: Boolean?,
    ) : ComponentInfoSerialized()

    data class Taxi(
        @SerializedName("area_radius") val areaRadius: Int,
        @SerializedName("area_center_lat") val areaCenterLat: String,
        @SerializedName("area_center_lon") val areaCenterLon: String,
        @SerializedName("block_time") val blockTime: Int,
        @SerializedName("cancel_time") val cancelTime: Int,
    ) : ComponentInfoSerialized()

    /**
     * The business_matching_type key fills the property named type. Changing the annotation
     * string, not the property name, alters which JSON key is read.
     */
    data class PelraVan(
        @SerializedName("business_matching_type") val type: String,
        @SerializedName("is_video_call_enabled") val isVideoCallEnabled: Boolean,
        @SerializedName("onboarding_description") val onboardingDescription: String?,
        @SerializedName("onboarding_image") val onboardingImage: AttachmentComponentInfo?,
        @SerializedName("onboarding_name") val onboardingName: String?,
        @SerializedName("onboarding_show") val onboardingVisible: Boolean?
    ) : ComponentInfoSerialized()

    data class Banner(
        @SerializedName("display_every_x_times") val displayEveryXTimes: Int
    ) : ComponentInfoSerialized()

    /**
     * Unlike Booking and PelraVan, every onboarding and legend field here is non-null, so
     * a payload missing one cannot be represented by this type.
     */
    data class TreasureHunt(
        @SerializedName("legend_description") val legendDescription: String,
        @SerializedName("legend_image") val legendImage: AttachmentComponentInfo,
        @SerializedName("legend_show") val legendVisible: Boolean,
        @SerializedName("onboarding_description") val onboardingDescription: String,
        @SerializedName("onboarding_image") val onboardingImage: AttachmentComponentInfo,
        @SerializedName("onboarding_name") val onboardingName: String,
        @SerializedName("onboarding_show") val onboardingVisible: Boolean,
    ) : ComponentInfoSerialized()

    /**
     * The keys title, description and logo_image fill properties with onboarding names, so
     * searching for the JSON key will not find the property.
     */
    data class PrivaRio(
        @SerializedName("logo_image") val onboardingImage: AttachmentComponentInfo?,
        @SerializedName("title") val onboardingTitle: String?,
        @SerializedName("description") val onboardingDescription: String?,
    ) : ComponentInfoSerialized()

    /**
     * The view type arrives as a raw Int and the ratings as a list, and nothing here checks either
     * one's range or size.
     */
    data class Agenda(
        @SerializedName("default_agenda") val isDefault: Boolean,
        @SerializedName("agenda_view_type") val defaultAgendaViewType: Int,
        @SerializedName("ratings_session") val ratingConfiguration: List<AgendaSessionRatingComponentInfo>
    ) : ComponentInfoSerialized()
}
