/*
 * Wraps the list of answers that Gson sends under the responses key.
 */
package com.quaderel.data.rest.model.quiz

import com.google.gson.annotations.SerializedName

data class SubmitQuizRequestBody (
    @SerializedName("responses") val responses : List<QuizResponseRequestBody>
)
