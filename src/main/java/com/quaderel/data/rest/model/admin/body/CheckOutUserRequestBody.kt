/*
 * Same shape as CheckInUserRequestBody: the user hash goes under user_hash.
 */
package com.quaderel.data.rest.model.admin.body

import com.google.gson.annotations.SerializedName

data class CheckOutUserRequestBody(
	@SerializedName("user_hash") val userHash: String
)
