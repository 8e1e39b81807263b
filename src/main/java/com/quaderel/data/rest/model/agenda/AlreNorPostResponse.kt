/*
 * Gson maps a post: question text, creation time as a raw string, owning agenda session id,
 * author, like count and the liked_by_me flag.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.user.UserSummaryResponse

data class AlreNorPostResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("question")
    val question: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("agenda_session_id")
    val agendaSessionId: Int,
    @SerializedName("user")
    val user: UserSummaryResponse?,
    @SerializedName("likes")
    val likes: Int,
    @SerializedName("liked_by_me")
    val likedByMe: Boolean
)
