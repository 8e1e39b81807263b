/*
 * Wraps the "attendances" JSON array so Gson yields a list of AttendanceResponse records.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AttendancesResponse(
    @SerializedName("attendances")
    val attendances: List<AttendanceResponse>
)
