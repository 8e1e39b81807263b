package links

/**
 * The in-app path of a link ("https://host/event/12/component/7" -> "12/component/7"): the form the
 * navigation reads (util.MeetingResponseConverter.trimDeepLink); an absent link gives "".
 */
fun String?.toNavigationUrl(): String = if (this == null) "" else util.MeetingResponseConverter.trimDeepLink(this)
