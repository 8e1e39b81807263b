package com.quaderel.domain.component.info

import n8.b_2

/**
 * Both thumbnails may be null, while fileUrl and meta are always present.
 */
data class AttachmentComponentInfo(
    @b_2("id") val id: Int,
    @b_2("file_url") val fileUrl: String,
    @b_2("file_thumbnail_200_url") val thumbnail200Url: String?,
    @b_2("file_thumbnail_750_url") val thumbnail750Url: String?,
    @b_2("meta") val meta: AttachmentMetaComponentInfo
)
