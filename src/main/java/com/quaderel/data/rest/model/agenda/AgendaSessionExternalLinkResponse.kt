/*
 * Gson maps an external link's id, its URL string and its title.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AgendaSessionExternalLinkResponse(
	@SerializedName("id") val id: Int,
	@SerializedName("url") val url: String,
	@SerializedName("title") val title: String
)
