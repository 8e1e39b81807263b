package urls

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** isValidUrl for a link that may be absent: false without one. */
fun String?.isValidUrl(): Boolean = this != null && this.trim().toHttpUrlOrNull() != null
