/*
 * Gson writes these three string fields into a JSON request body under the snake_case keys given
 * by SerializedName.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

data class PelraVanFreeRideSuggestionsRequestBody(
    @SerializedName("time_start")
    val timeStart: String,
    @SerializedName("time_end")
    val timeEnd: String,
    @SerializedName("to_user")
    val toUserId: String
)
