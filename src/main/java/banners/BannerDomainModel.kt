package banners

import app.facebook.BannerPlacement
import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/**
 * A banner of a banner component: its picture, where it is shown ([placement]), its place among
 * the banners, and what a tap opens: another component of the event ([targetComponentId]) or a
 * web page ([url]).
 */
data class BannerDomainModel(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val targetComponentId: Int?,
    @JvmField val order: Int,
    @JvmField val url: String?,
    @JvmField val placement: BannerPlacement,
    @JvmField val image: AttachmentDomainModel,
    @JvmField val name: String?
) : Serializable {

    /** The web page a tap opens, under the name the click handlers read. */
    @JvmField
    val link: String? = url

    /** What a tap on the banner opens outside the app: its web page. */
    @JvmField
    val externalLink: ExternalLink = ExternalLink(url)
}

/** A link that a tap opens in the browser; [openUrl] is null when there is none. */
data class ExternalLink(@JvmField val openUrl: String?) : Serializable
