/*
 * Gson reads one user's treasure-hunt point total and last response date, which stays an unparsed
 * string.
 */
package com.quaderel.data.rest.model.treasurehunt

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.user.UserSummaryResponse

data class TreasureHuntUserWithPointsResponse(
    @SerializedName("user") val user: UserSummaryResponse,
    @SerializedName("points") val points: Int,
    @SerializedName("last_response_date") val lastResponseDate: String,
)
