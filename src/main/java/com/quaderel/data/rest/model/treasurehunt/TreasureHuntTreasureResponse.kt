/*
 * Gson maps one treasure-hunt treasure from snake_case JSON keys onto these properties; the scan
 * limit, scans left and availability window are nullable.
 */
package com.quaderel.data.rest.model.treasurehunt

import com.google.gson.annotations.SerializedName

/**
 * Availability dates stay unparsed strings.
 */
data class TreasureHuntTreasureResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("points") val points: Int,
    @SerializedName("scanned_by_me") val scannedByMe: Boolean,
    @SerializedName("scan_limit") val scanLimit: Int?,
    @SerializedName("scans_left") val scansLeft: Int?,
    @SerializedName("date_time_start_available") val availableStartDate: String?,
    @SerializedName("date_time_end_available") val availableEndDate: String?,
)
