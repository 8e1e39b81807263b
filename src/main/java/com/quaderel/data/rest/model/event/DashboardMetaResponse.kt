package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName

/**
 * DTO representing dashboard item list meta data from REST API.
 *
 * This model holds pagination information for dashboard item lists.
 *
 * @property allItems The total amount of items.
 * @property currentPage The current page.
 * @property limit Page item limit.
 */
data class DashboardMetaResponse(
        @SerializedName("all_item") val allItems: Int,
        @SerializedName("current_page") val currentPage: Int,
        @SerializedName("limit") val limit: Int,
)
