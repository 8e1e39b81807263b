/*
 * Gson model at the root of the quiz tree: a quiz holds QuizQuestionResponse items, each holding
 * QuizAnswerResponse items, so one decode fills every level.
 */
package com.quaderel.data.rest.model.quiz

import com.google.gson.annotations.SerializedName

/**
 * Here mode is a String, not an Int as in questions and answers; visibleResults and
 * isLoginRequired stay null when their keys are absent.
 */
data class QuizResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_component_id") val eventComponentId: Int,
    @SerializedName("mode") val mode: String,
    @SerializedName("order") val order: Int,
    @SerializedName("visible_results") val visibleResults: Boolean?,
    @SerializedName("name") val name: String,
    @SerializedName("questions_count") val questionsCount: Int,
    @SerializedName("is_completed_by_me") val isCompletedByMe: Boolean,
    @SerializedName("is_login_required") val isLoginRequired: Boolean?,
    @SerializedName("survey_quiz_questions") val quizQuestions: List<QuizQuestionResponse>,
    @SerializedName("updated_at") val updatedAt: String
)
