package com.quaderel.domain.component.info

import n8.b_2

/**
 * Size is a Double, so fractional values parse without truncation.
 */
data class AttachmentMetaComponentInfo(
    @b_2("content_type") val contentType: String,
    @b_2("height") val height: Int,
    @b_2("width") val width: Int,
    @b_2("size") val size: Double
)
