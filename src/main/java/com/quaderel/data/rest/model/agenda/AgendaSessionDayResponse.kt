/*
 * Gson maps a day's id, and the JSON only_date key fills the date field.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AgendaSessionDayResponse(
	@SerializedName("id") val id: Int,
	@SerializedName("only_date") val date: String
)
