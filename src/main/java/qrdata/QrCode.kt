package qrdata

/** A scanned group QR code as the platform answers it: [text] to show and the [deepLink] it leads to. */
data class QrCode(@JvmField val id: Int, @JvmField val deepLink: String?, @JvmField val text: String?)
