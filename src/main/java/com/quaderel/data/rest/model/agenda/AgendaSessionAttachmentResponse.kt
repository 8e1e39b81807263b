/*
 * Gson maps one attachment's id, file name and file URL, plus a nested meta object that holds its
 * size and content type.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AgendaSessionAttachmentResponse(
	@SerializedName("id") val id: Int,
	@SerializedName("file_name") val fileName: String,
	@SerializedName("file_url") val fileUrl: String,
	@SerializedName("meta") val meta: AgendaSessionAttachmentMetaResponse
)
