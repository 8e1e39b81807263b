package text

/** Path segments as one path ("event/5/component/12"). */
fun List<String>.toPathString(): String = joinToString("/")
