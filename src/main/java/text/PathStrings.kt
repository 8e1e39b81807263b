package text

/** The target of the app link of these path segments, as the screens read a link ("app", "event", "5", "component", "12" give "5/component/12"). */
fun List<String>.toPathString(): String = urls.joinPathSegments(this)
