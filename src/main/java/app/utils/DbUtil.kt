package app.utils

/**
 * Reads an event coupon's QR code, as the moderator's scanner gets it after
 * [MeetingResponseConverter.normalize]: "<event id>/event_coupon/<coupon uuid>" (the path of the
 * coupon's app link, as the REST path `events/{event_id}/event_coupon/{event_coupon_uuid}` names it).
 */
object DbUtil {

    private fun segment(path: String, index: Int): String? = path.split("/").getOrNull(index)?.takeIf { it.isNotBlank() }

    /** True when the second segment names an event coupon. */
    @JvmStatic
    fun isCouponCode(path: String): Boolean = segment(path, 1) == "event_coupon"

    /** The event id (the first segment), null when it is not a number. */
    @JvmStatic
    fun parseEventId(path: String): Int? = segment(path, 0)?.toIntOrNull()

    /** The coupon uuid (the third segment), null when there is none. */
    @JvmStatic
    fun parseCouponId(path: String): String? = segment(path, 2)
}
