/*
 * Gson maps one error's code and message strings; inside this package, Error names this class
 * rather than kotlin.Error.
 */
package com.quaderel.data.rest.interceptor.error

import com.google.gson.annotations.SerializedName

data class Error(
	@SerializedName("code") val code: String,
	@SerializedName("message") val message: String
)
