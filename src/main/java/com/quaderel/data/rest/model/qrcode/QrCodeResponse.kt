package com.quaderel.data.rest.model.qrcode

import n8.b_2

/**
 * deepLink and text are both nullable, so callers must handle either being absent.
 */
data class QrCodeResponse(
    @b_2("id") val id: Int,
    @b_2("dl") val deepLink: String?,
    @b_2("text_to_show") val text: String?
)
