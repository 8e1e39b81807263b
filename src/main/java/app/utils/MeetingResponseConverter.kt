package app.utils

/** util.MeetingResponseConverter's deep-link helpers under the names the QR reader's coupon scan uses. */
object MeetingResponseConverter {

    /** An app link's path after the host, the app and the event segments; other text as it is (no code: ""). */
    @JvmStatic
    fun normalize(code: String?): String = util.MeetingResponseConverter.trimDeepLink(code ?: "")

    /** True when the path's first segment is not a number (util.MeetingResponseConverter.isFirstSegmentBlank). */
    @JvmStatic
    fun isInvalid(path: String): Boolean = util.MeetingResponseConverter.isFirstSegmentBlank(path)
}
