package responses

import urls.deepLinkTarget

/** A scanned code as the app reads it: the target of an app link, or the text itself. */
fun String.parseResponse(): String = trim().deepLinkTarget()

/** A scan that names something. */
fun String.isValid(): Boolean = isNotBlank()
