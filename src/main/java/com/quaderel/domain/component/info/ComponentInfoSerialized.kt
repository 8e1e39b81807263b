package com.quaderel.domain.component.info

import java.io.Serializable
import n8.b_2

/**
 * Each subtype maps one component's info block by the wire keys given in its annotations, so
 * renaming a property is safe but changing an annotation string changes which JSON key is read.
 */
sealed class ComponentInfoSerialized : Serializable {

    data class Booking(
        @b_2("following_day_reservation_block_time") val followingDayReservationBlockTime: String?,
        @b_2("onboarding_description") val onboardingDescription: String?,
        @b_2("onboarding_image") val onboardingImage: AttachmentComponentInfo?,
        @b_2("onboarding_name") val onboardingName: String?,
        @b_2("onboarding_show") val onboardingVisible: Boolean?,
    ) : ComponentInfoSerialized()

    /**
     * Coordinates stay as strings exactly as received; any numeric parsing must happen where they
     * are used.
     */
    data class Taxi(
        @b_2("area_radius") val areaRadius: Int,
        @b_2("area_center_lat") val areaCenterLat: String,
        @b_2("area_center_lon") val areaCenterLon: String,
        @b_2("block_time") val blockTime: Int,
        @b_2("cancel_time") val cancelTime: Int,
    ) : ComponentInfoSerialized()

    data class PelraVan(
        @b_2("business_matching_type") val type: String,
        @b_2("is_video_call_enabled") val isVideoCallEnabled: Boolean,
        @b_2("onboarding_description") val onboardingDescription: String?,
        @b_2("onboarding_image") val onboardingImage: AttachmentComponentInfo?,
        @b_2("onboarding_name") val onboardingName: String?,
        @b_2("onboarding_show") val onboardingVisible: Boolean?
    ) : ComponentInfoSerialized()

    data class Banner(
        @b_2("display_every_x_times") val displayEveryXTimes: Int
    ) : ComponentInfoSerialized()

    /**
     * Unlike Booking and PelraVan, every onboarding and legend field here is non-null, so
     * a payload missing one cannot be represented by this type.
     */
    data class TreasureHunt(
        @b_2("legend_description") val legendDescription: String,
        @b_2("legend_image") val legendImage: AttachmentComponentInfo,
        @b_2("legend_show") val legendVisible: Boolean,
        @b_2("onboarding_description") val onboardingDescription: String,
        @b_2("onboarding_image") val onboardingImage: AttachmentComponentInfo,
        @b_2("onboarding_name") val onboardingName: String,
        @b_2("onboarding_show") val onboardingVisible: Boolean,
    ) : ComponentInfoSerialized()

    /**
     * Property names say onboarding while the keys are logo_image, title and description; go by
     * the keys.
     */
    data class PrivaRio(
        @b_2("logo_image") val onboardingImage: AttachmentComponentInfo?,
        @b_2("title") val onboardingTitle: String?,
        @b_2("description") val onboardingDescription: String?,
    ) : ComponentInfoSerialized()

    data class Agenda(
        @b_2("default_agenda") val isDefault: Boolean,
        @b_2("agenda_view_type") val defaultAgendaViewType: Int,
        @b_2("ratings_session") val ratingConfiguration: List<AgendaSessionRatingComponentInfo>
    ) : ComponentInfoSerialized()
}
