package qrlinks

import urls.deepLinkTarget

/**
 * A link that opens the QR code component with a code to send: its target names "qr_code" and
 * then the code ("12/component/7/qr_code/<uuid>").
 */
fun isQrCodeLink(link: String): Boolean = extractQrCode(link) != null

/** The code of a QR code link, or null when the link names none. */
fun extractQrCode(link: String): String? {
    val segments = link.deepLinkTarget().substringBefore('?').split("/").filter { it.isNotEmpty() }
    val index = segments.indexOf("qr_code")
    return if (index < 0) null else segments.getOrNull(index + 1)
}
