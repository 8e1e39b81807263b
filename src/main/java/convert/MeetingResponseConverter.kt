package convert

/** util.MeetingResponseConverter's deep-link trimming under the name the check-in screen uses. */
object MeetingResponseConverter {

    /** An app link's path after the host, the app and the event segments ("https://host/app/5/a/b" -> "a/b"); other text as it is. */
    @JvmStatic
    fun normalize(code: String): String = util.MeetingResponseConverter.trimDeepLink(code)
}
