package util

// The two numbers of a "<first>-<second>" text (a link's session times).

private val NUMBER = Regex("\\d+")

/** The first number in [text], or null when it has none. */
fun parseFirstNumber(text: String): Long? = NUMBER.findAll(text).elementAtOrNull(0)?.value?.toLongOrNull()

/** The second number in [text], or null when it has fewer than two. */
fun parseSecondNumber(text: String): Long? = NUMBER.findAll(text).elementAtOrNull(1)?.value?.toLongOrNull()
