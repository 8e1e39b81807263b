/*
 * Gson writes the user hash under the JSON key user_hash.
 */
package com.quaderel.data.rest.model.admin.body

import com.google.gson.annotations.SerializedName

data class CheckInUserRequestBody(
	@SerializedName("user_hash") val userHash: String
)
