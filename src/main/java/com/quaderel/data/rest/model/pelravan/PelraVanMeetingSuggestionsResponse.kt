/*
 * Gson reads a meeting suggestions reply into two lists of one element type.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * The key common_part_list maps to the commonPart property.
 */
data class PelraVanMeetingSuggestionsResponse(
    @SerializedName("common_part_list") val commonPart: List<PelraVanMeetingSuggestionResponse>,
    @SerializedName("mismatched_list") val mismatchedList: List<PelraVanMeetingSuggestionResponse>,
)
