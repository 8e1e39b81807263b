package urls

/** The in-app link of these path segments (those of a link built by paths.newPathBuilder, "app" first). */
fun joinPathSegments(segments: List<String>): String = "https://eventapp.example/" + segments.joinToString("/")
