/*
 * Gson model holding one like count, read from the JSON key rates.
 */
package com.quaderel.data.rest.model.privario

import com.google.gson.annotations.SerializedName

data class PrivaRioLikeResponse(
    @SerializedName("rates") val likesCount: Int
)
