package belrarix

import com.quaderel.domain.attachment.AttachmentDomainModel

/**
 * One coupon of the user in an event, as the coupon screens show it: its picture, until when it
 * holds, whether it was used, and the code its QR shows.
 */
data class BelraRix(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val name: String,
    @JvmField val picture: AttachmentDomainModel?,
    @JvmField val description: String?,
    @JvmField val expiresAt: String?,
    @JvmField val isUsed: Boolean,
    @JvmField val qrCode: String?
) {
    /** The same value as [name], as the coupon list shows it. */
    @JvmField val title: String = name
    /** The same value as [picture]. */
    @JvmField val image: AttachmentDomainModel? = picture
    /** The same value as [picture], as the QR reader's coupon frame reads it. */
    @JvmField val attachment: AttachmentDomainModel? = picture
    /** The same value as [qrCode]. */
    @JvmField val code: String? = qrCode
}
