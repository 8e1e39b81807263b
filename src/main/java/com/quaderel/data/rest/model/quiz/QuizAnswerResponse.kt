/*
 * Gson model for one quiz answer, tied to its question by surveyQuizQuestionId, with integer mode
 * and order and nullable answer text.
 */
package com.quaderel.data.rest.model.quiz

import com.google.gson.annotations.SerializedName

data class QuizAnswerResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("survey_quiz_question_id") val surveyQuizQuestionId: Int,
    @SerializedName("mode") val mode: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("answer") val answer: String?
)
