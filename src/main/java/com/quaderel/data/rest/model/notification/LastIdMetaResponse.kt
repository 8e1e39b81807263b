/*
 * Gson maps all_items to an Int count and is_more to a Boolean flag.
 */
package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName

data class LastIdMetaResponse(
    @SerializedName("all_items")
    val allItems: Int,
    @SerializedName("is_more")
    val isMore: Boolean,
)
