/*
 * Gson maps an attachment's size, which may be null, and its content type string.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AgendaSessionAttachmentMetaResponse(
	@SerializedName("size") val size: Double?,
	@SerializedName("content_type") val contentType: String
)
