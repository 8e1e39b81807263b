/*
 * Gson maps an error body into a numeric status and a list of Error entries.
 */
package com.quaderel.data.rest.interceptor.error

import com.google.gson.annotations.SerializedName

data class ApiError(
	@SerializedName("status") val status: Int,
	@SerializedName("errors") val errors: List<Error>
)
