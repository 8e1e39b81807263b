/*
 * Gson model for a single comment: its message text, its author's summary, an id plus uuid, and
 * creation and update times kept as raw strings.
 */
package com.quaderel.data.rest.model.bralavo

import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.google.gson.annotations.SerializedName

data class BralaVoCommentResponse(

    @SerializedName("id") val id: Int,
    @SerializedName("message") val message: String,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("user") val user: UserSummaryResponse,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String

)
