/*
 * Request body Gson serializes for a discussion question; isAnonymous is written under the JSON
 * key "anonymous".
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class SendDiscussionQuestionBody(
    @SerializedName("question")
    val question: String,
    @SerializedName("anonymous")
    val isAnonymous: Boolean
)
