/*
 * Response model pairing a filter group id with its list of filter tag ids.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

data class BMFilterResponse(
    @SerializedName("filter_group_id")
    val filterGroupId: Int,
    @SerializedName("filter_tag_ids")
    val filterTagIds: List<Int>
)
