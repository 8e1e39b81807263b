/*
 * Gson maps a JSON object with an integer "rating" key onto this single-field model.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AlreNorPostRatingResponse(
    @SerializedName("rating")
    val rating: Int
)
