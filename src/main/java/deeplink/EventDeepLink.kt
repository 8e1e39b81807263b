package deeplink

/** Whether this is one of the app's own links ([DbUtil.isDeepLink]), as the venue categories screen asks it. */
fun String.isEventDeepLink(): Boolean = DbUtil.isDeepLink(this)
