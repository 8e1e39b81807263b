/*
 * Holds one quiz answer, serialized by Gson under the keys question, answer and response.
 */
package com.quaderel.data.rest.model.quiz

import com.google.gson.annotations.SerializedName

data class QuizResponseRequestBody(
    @SerializedName("question") val questionId: Int,
    @SerializedName("answer") val answerId: Int,
    @SerializedName("response") val responseText: String?
)
