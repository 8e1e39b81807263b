/*
 * Turns a component's JSON info string into a typed domain info model. A private dispatcher picks
 * a Gson target class from the component's type string and parses the JSON into it. It then
 * converts that serialized form into the matching ComponentInfoDomainModel subtype, and the public
 * typed getters cast the result. Helper converters handle agenda view codes, PelraVan type
 * strings, rating questions with their answers, and attachments along the way. The object holds no
 * state, so calls need no particular order.
 */
package com.quaderel.domain.component.info

import com.google.gson.Gson
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import em.PelraVanType
import em.FreePelraVanType
import em.NotSetStatus
import em.SemiPelraVanType
import hl.AgendaSessionRating
import hl.AgendaSessionRatingAnswer
import hl.AgendaSessionRatingType
import hl.AgendaSessionRatingTypeValue

/**
 * Supporting a new component kind takes a type-string branch in getComponentInfoDomainModel, a
 * case in toComponentInfoDomainModel and its own typed getter.
 */
internal object ComponentInfoModelMapper {

    /**
     * Each typed getter parses through the shared dispatcher and then casts the result. If the
     * component's type names a different kind, for example getAgendaComponentInfo on a
     * "BannerComponent", parsing yields a Banner and the cast throws ClassCastException.
     */
    fun getAgendaComponentInfo(component: ComponentDomainModel): ComponentInfoDomainModel.Agenda =
        getComponentInfoDomainModel(component = component) as ComponentInfoDomainModel.Agenda

    fun getBannerComponentInfo(component: ComponentDomainModel): ComponentInfoDomainModel.Banner =
        getComponentInfoDomainModel(component = component) as ComponentInfoDomainModel.Banner

    fun getBookingComponentInfo(component: ComponentDomainModel): ComponentInfoDomainModel.Booking =
        getComponentInfoDomainModel(component = component) as ComponentInfoDomainModel.Booking

    fun getPelraVanComponentInfo(component: ComponentDomainModel): ComponentInfoDomainModel.PelraVan =
        getComponentInfoDomainModel(component = component) as ComponentInfoDomainModel.PelraVan

    fun getPrivaRioComponentInfo(component: ComponentDomainModel): ComponentInfoDomainModel.PrivaRio =
        getComponentInfoDomainModel(component = component) as ComponentInfoDomainModel.PrivaRio

    fun getTaxiComponentInfo(component: ComponentDomainModel): ComponentInfoDomainModel.Taxi =
        getComponentInfoDomainModel(component = component) as ComponentInfoDomainModel.Taxi

    fun getTreasureHuntComponentInfo(component: ComponentDomainModel): ComponentInfoDomainModel.TreasureHunt =
        getComponentInfoDomainModel(component = component) as ComponentInfoDomainModel.TreasureHunt

    /**
     * Type strings outside the seven listed throw IllegalStateException before anything is parsed,
     * so callers must pass only components of a supported kind. Each branch creates a fresh Gson
     * instance.
     */
    private fun getComponentInfoDomainModel(component: ComponentDomainModel): ComponentInfoDomainModel {
        val info = component.info
        // The serialized class is chosen by the component's type name
        val serializedComponentInfo: ComponentInfoSerialized = when (component.type) {
            "PelraVanComponent" -> Gson().fromJson(info, ComponentInfoSerialized.PelraVan::class.java)
            "TreasureHuntComponent" -> Gson().fromJson(info, ComponentInfoSerialized.TreasureHunt::class.java)
            "AgendaComponent" -> Gson().fromJson(info, ComponentInfoSerialized.Agenda::class.java)
            "PrivaRioComponent" -> Gson().fromJson(info, ComponentInfoSerialized.PrivaRio::class.java)
            "BannerComponent" -> Gson().fromJson(info, ComponentInfoSerialized.Banner::class.java)
            "BookingComponent" -> Gson().fromJson(info, ComponentInfoSerialized.Booking::class.java)
            "TaxiComponent" -> Gson().fromJson(info, ComponentInfoSerialized.Taxi::class.java)
            else -> throw IllegalStateException("Can't parse additional info for this component.")
        }
        // Conversion runs only after parsing returns. If the JSON is malformed, Gson throws inside
        // the when above and nothing is converted.
        return serializedComponentInfo.toComponentInfoDomainModel()
    }

    /**
     * For PelraVan and Booking, a missing onboarding flag becomes false and missing texts
     * become empty strings. TreasureHunt and PrivaRio pass their fields through unchanged.
     */
    private fun ComponentInfoSerialized.toComponentInfoDomainModel(): ComponentInfoDomainModel =
        when (this) {
            is ComponentInfoSerialized.Agenda -> ComponentInfoDomainModel.Agenda(
                isStarred = isDefault,
                defaultViewType = getAgendaViewType(defaultAgendaViewType),
                ratingConfiguration = this.ratingConfiguration.toDomainAgendaSessionRating(),
            )

            is ComponentInfoSerialized.PrivaRio -> ComponentInfoDomainModel.PrivaRio(
                onboardingImage = this.onboardingImage.toDomainAttachment(),
                onboardingDescription = this.onboardingDescription,
                onboardingTitle = this.onboardingTitle
            )

            is ComponentInfoSerialized.TreasureHunt -> ComponentInfoDomainModel.TreasureHunt(
                legendDescription = this.legendDescription,
                legendImage = this.legendImage.toDomainAttachment(),
                legendVisible = this.legendVisible,
                onboardingDescription = this.onboardingDescription,
                onboardingImage = this.onboardingImage.toDomainAttachment(),
                onboardingName = this.onboardingName,
                onboardingVisible = this.onboardingVisible,
            )

            is ComponentInfoSerialized.Banner -> ComponentInfoDomainModel.Banner(
                displayEveryXTimes = this.displayEveryXTimes
            )

            is ComponentInfoSerialized.PelraVan -> ComponentInfoDomainModel.PelraVan(
                type = getDomainPelraVanType(type),
                isVideoCallEnabled = isVideoCallEnabled,
                onboardingVisible = onboardingVisible ?: false,
                onboardingDescription = onboardingDescription.orEmpty(),
                onboardingImage = onboardingImage.toDomainAttachment(),
                onboardingName = onboardingName.orEmpty(),
            )

            is ComponentInfoSerialized.Taxi -> ComponentInfoDomainModel.Taxi(
                areaRadius = areaRadius,
                areaCenterLat = areaCenterLat.toDouble(),
                areaCenterLon = areaCenterLon.toDouble(),
                cancelTime = cancelTime,
                blockTime = blockTime,
            )

            is ComponentInfoSerialized.Booking -> ComponentInfoDomainModel.Booking(
                followingDayReservationBlockTime = followingDayReservationBlockTime,
                onboardingVisible = onboardingVisible ?: false,
                onboardingDescription = onboardingDescription.orEmpty(),
                onboardingImage = onboardingImage.toDomainAttachment(),
                onboardingName = onboardingName.orEmpty(),
            )
        }

    /**
     * Maps the numeric view code: 0 gives List and 1 gives Table. Any other value, such as 2 or
     * -1, falls back to List rather than failing.
     */
    private fun getAgendaViewType(value: Int): ComponentInfoDomainModel.AgendaViewType =
        when (value) {
            0 -> ComponentInfoDomainModel.AgendaViewType.List
            1 -> ComponentInfoDomainModel.AgendaViewType.Table
            else -> ComponentInfoDomainModel.AgendaViewType.List
        }

    /**
     * Only the three lower-case strings listed are accepted. The match is exact, so "Free" with a
     * capital letter throws IllegalStateException and aborts the whole info conversion.
     */
    private fun getDomainPelraVanType(value: String): PelraVanType =
        when (value) {
            "strict" -> NotSetStatus
            "free" -> FreePelraVanType
            "semi" -> SemiPelraVanType
            else -> throw IllegalStateException("Unknown business matching component type.")
        }

    private fun List<AgendaSessionRatingComponentInfo>.toDomainAgendaSessionRating() = this.map { lorbeNorResponse ->
        AgendaSessionRating(
            id = lorbeNorResponse.id,
            componentId = lorbeNorResponse.componentId,
            type = toDomainAgendaSessionRatingType(lorbeNorResponse.type),
            order = lorbeNorResponse.order,
            title = lorbeNorResponse.title,
            answers = lorbeNorResponse.answers.toDomainAgendaSessionRatingAnswers(),
            rating = null
        )
    }

    /**
     * A null answer list stays null rather than becoming empty, so a question without an answers
     * field ends up with answers = null. A present list is copied one to one, keeping its order
     * and fields.
     */
    fun List<AgendaSessionRatingAnswerComponentInfo>?.toDomainAgendaSessionRatingAnswers() = this?.map { agendaSessionRatingAnswerResponse ->
        AgendaSessionRatingAnswer(
            id = agendaSessionRatingAnswerResponse.id,
            agendaSessionRatingId = agendaSessionRatingAnswerResponse.agendaSessionRatingId,
            text = agendaSessionRatingAnswerResponse.text,
            order = agendaSessionRatingAnswerResponse.order,
        )
    }

    /**
     * Exact match on closed, open or stars. Any other string throws IllegalStateException, which
     * propagates out of the list mapping and so out of getAgendaComponentInfo.
     */
    fun toDomainAgendaSessionRatingType(ratingType: String): AgendaSessionRatingType {
        return when (ratingType) {
            "closed" -> AgendaSessionRatingTypeValue.Closed
            "open" -> AgendaSessionRatingTypeValue.Open
            "stars" -> AgendaSessionRatingTypeValue.Stars
            else -> throw IllegalStateException("Unknown agenda session rating type.")
        }
    }

    /**
     * A null attachment maps to null. A missing thumbnail URL falls back to the full file URL, so
     * an attachment with fileUrl set and thumbnail750Url null ends with thumbnail750Url equal to
     * fileUrl. Content type, height, width and size are copied from the meta object.
     */
    fun AttachmentComponentInfo?.toDomainAttachment(): AttachmentDomainModel? {
        return this?.let { attachmentResponse ->
            AttachmentDomainModel(
                id = attachmentResponse.id,
                fileUrl = attachmentResponse.fileUrl,
                thumbnail200Url = attachmentResponse.thumbnail200Url ?: attachmentResponse.fileUrl,
                thumbnail750Url = attachmentResponse.thumbnail750Url ?: attachmentResponse.fileUrl,
                contentType = attachmentResponse.meta.contentType,
                height = attachmentResponse.meta.height,
                width = attachmentResponse.meta.width,
                size = attachmentResponse.meta.size,
            )
        }
    }
}
