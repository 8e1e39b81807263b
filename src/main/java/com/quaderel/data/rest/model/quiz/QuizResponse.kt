package com.quaderel.data.rest.model.quiz

import n8.b_2

/**
 * mode is a String here but an Int in the question and answer models. visibleResults and
 * isLoginRequired are nullable, unlike the other flags.
 */
data class QuizResponse(
    @b_2("id") val id: Int,
    @b_2("event_component_id") val eventComponentId: Int,
    @b_2("mode") val mode: String,
    @b_2("order") val order: Int,
    @b_2("visible_results") val visibleResults: Boolean?,
    @b_2("name") val name: String,
    @b_2("questions_count") val questionsCount: Int,
    @b_2("is_completed_by_me") val isCompletedByMe: Boolean,
    @b_2("is_login_required") val isLoginRequired: Boolean?,
    @b_2("survey_quiz_questions") val quizQuestions: List<QuizQuestionResponse>,
    @b_2("updated_at") val updatedAt: String
)
