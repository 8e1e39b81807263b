/*
 * Response model for one filter group of an event, carrying its name, order, multiChoice and
 * required flags, and its nested filter tags.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

data class PelraVanFilterGroupResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("event_id")
    val eventId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("multi_choice")
    val multiChoice: Boolean,
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("question")
    val question: String?,
    @SerializedName("question_visible")
    val questionVisible: Boolean?,
    @SerializedName("business_matching_filter_tags")
    val filterTags: List<PelraVanFilterTagResponse>
)
