/*
 * Gson model holding a single integer report count from a response.
 */
package com.quaderel.data.rest.model.privario

import com.google.gson.annotations.SerializedName

data class PrivaRioReportResponse(
    @SerializedName("???") val reportCount: Int
)
