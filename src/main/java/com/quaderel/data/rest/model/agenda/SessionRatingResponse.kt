/*
 * The JSON key "ratings" holds one SessionRatingResponseObject, exposed here as singular rating.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class SessionRatingResponse(
    @SerializedName("ratings")
    val rating: SessionRatingResponseObject
)
