package extensions

/** The scanned code helpers under the name the QR reader's check-out uses. */
object StringExtensions {

    /** A scanned app link's path after the host, the app and the event segments; other text as it is. */
    @JvmStatic
    fun normalize(code: String): String = util.MeetingResponseConverter.trimDeepLink(code)
}
