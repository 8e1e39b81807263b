package qrcodes

/** A user's QR code, as another attendee scans it to send a contact invitation: "user/<user id>", or with the badge code the check-in reads, "user/<user id>/<code>". */
fun String.isQrCode(): Boolean = extractQrCode() != null

/** The user id of a user's QR code, or null when the code is not one. */
fun String.extractQrCode(): String? {
    val segments = split("/").filter { it.isNotEmpty() }
    return if (segments.size in 2..3 && segments[0] == "user") segments[1] else null
}
