package com.quaderel.domain.component.info

import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/**
 * The additional settings of a component, parsed from its info JSON by ComponentInfoModelMapper:
 * one subclass per component type that has them.
 */
sealed class ComponentInfoDomainModel : Serializable {

    /** How an agenda is first shown: as a list or as a grid ("table"). */
    sealed class AgendaViewType : Serializable {
        object List : AgendaViewType()
        object Table : AgendaViewType()
    }

    /**
     * [isStarred] marks the event's default agenda; [ratingConfiguration] holds the session rating
     * questions (AgendaSessionRating) that attendees answer for its sessions.
     */
    data class Agenda(
        val isStarred: Boolean,
        val defaultViewType: AgendaViewType,
        val ratingConfiguration: List<Any>
    ) : ComponentInfoDomainModel() {
        val defaultAgendaViewType: AgendaViewType
            get() = defaultViewType

        /** The event's default agenda ([isStarred]), as the general schedule picks its first component. */
        val isDefault: Boolean
            get() = isStarred
    }

    /** A banner is shown on every [displayEveryXTimes]-th opening. */
    data class Banner(
        val displayEveryXTimes: Int
    ) : ComponentInfoDomainModel()

    /** [followingDayReservationBlockTime] is the hour ("HH:mm") after which the next day can't be booked. */
    data class Booking(
        val followingDayReservationBlockTime: String?,
        val onboardingVisible: Boolean,
        val onboardingDescription: String,
        val onboardingImage: AttachmentDomainModel?,
        val onboardingName: String
    ) : ComponentInfoDomainModel()

    /** [type] is the matching kind: FreePelraVanType, SemiPelraVanType or NotSetStatus (strict). */
    data class PelraVan(
        val type: com.quaderel.domain.pelravan.model.PelraVanType,
        val isVideoCallEnabled: Boolean,
        val onboardingVisible: Boolean,
        val onboardingDescription: String,
        val onboardingImage: AttachmentDomainModel?,
        val onboardingName: String
    ) : ComponentInfoDomainModel()

    data class PrivaRio(
        val onboardingImage: AttachmentDomainModel?,
        val onboardingDescription: String?,
        val onboardingTitle: String?
    ) : ComponentInfoDomainModel()

    /** Taxi orders are taken within [areaRadius] of the area centre; times are in minutes. */
    data class Taxi(
        val areaRadius: Int,
        val areaCenterLat: Double,
        val areaCenterLon: Double,
        val cancelTime: Int,
        val blockTime: Int
    ) : ComponentInfoDomainModel()

    data class TreasureHunt(
        val legendDescription: String,
        val legendImage: AttachmentDomainModel?,
        val legendVisible: Boolean,
        val onboardingDescription: String,
        val onboardingImage: AttachmentDomainModel?,
        val onboardingName: String,
        val onboardingVisible: Boolean
    ) : ComponentInfoDomainModel()
}
