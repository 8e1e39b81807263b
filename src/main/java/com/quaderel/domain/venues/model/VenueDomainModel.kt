package com.quaderel.domain.venues.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.component.model.ComponentIconDomainModel
import java.io.Serializable

/**
 * A venue of a venues component: a place shown as a pin on the map and as a row in the venue
 * list. [latitude] and [longitude] are read as the map position ([x] and [y]). [distance] is the
 * distance in kilometres from the user's last known position, set by the map screen once a position
 * is known (null until then). The pin colours are the event's defaults unless the venue sets its
 * own.
 */
data class VenueDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val address: String?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val city: String?,
    @JvmField val image: AttachmentDomainModel?,
    @JvmField val category: VenuesCategoryDomainModel,
    @JvmField val phone: String?,
    @JvmField val website: String?,
    @JvmField val icon: ComponentIconDomainModel,
    @JvmField val email: String?,
    @JvmField val openingHours: String?,
    @JvmField val pinColor: String = DEFAULT_PIN_COLOR,
    @JvmField val pinBackgroundColor: String = DEFAULT_PIN_BACKGROUND_COLOR,
    @JvmField val iconColor: String = DEFAULT_ICON_COLOR,
    /** The venue's link (its "dl"): when set, the details dialog's main button follows it instead of routing. */
    @JvmField val redirectUrl: String? = null
) : Serializable {

    /** The link under the name the details dialog's button reads. */
    val link: String?
        get() = redirectUrl

    /** The header image under the name the details dialog reads. */
    val attachment: AttachmentDomainModel?
        get() = image


    /** Kilometres from the user, or null while no position is known. */
    @JvmField
    var distance: Double? = null

    /** The website under the name the click handlers read. */
    @JvmField
    val websiteUrl: String? = website

    /** The venue's location id as used by the venue filters: its category's filter id. */
    val locationFId: String
        get() = category.filterId

    val x: Double
        get() = latitude

    val y: Double
        get() = longitude

    companion object {
        const val DEFAULT_PIN_COLOR = "#FFFFFF"
        const val DEFAULT_PIN_BACKGROUND_COLOR = "#E53935"
        const val DEFAULT_ICON_COLOR = "#E53935"
    }
}
