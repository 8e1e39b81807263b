/*
 * Aggregate session rating: rating is a nullable Float and may be absent, while reviews is a
 * non-null Int.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class SessionRatingResponseObject(
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("reviews")
    val reviews: Int
)
