package urls

/**
 * The target of the in-app link of these path segments (those of a link built by paths.newPathBuilder, "app"
 * first), as the screens read a link's target: "event/7/component/12" gives "7/component/12" (see deepLinkTarget).
 */
fun joinPathSegments(segments: List<String>): String = ("https://eventapp.example/" + segments.joinToString("/")).deepLinkTarget()
