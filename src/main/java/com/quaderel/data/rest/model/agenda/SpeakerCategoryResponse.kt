/*
 * Gson maps a speaker category with id, title and sort order; the visibility flags are nullable,
 * so a missing key leaves them null, not false.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class SpeakerCategoryResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("visible_on_list")
    val visibleOnList: Boolean?,
    @SerializedName("visible_in_details")
    val visibleInDetails: Boolean?
)
