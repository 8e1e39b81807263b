package com.quaderel.data.rest.model.quiz

import n8.b_2

/**
 * Answers arrive nested under this question. Nothing here sorts them by their order field.
 */
data class QuizQuestionResponse(
    @b_2("id") val id: Int,
    @b_2("survey_quiz_id") val surveyQuizId: Int,
    @b_2("mode") val mode: Int,
    @b_2("order") val order: Int,
    @b_2("question") val question: String,
    @b_2("survey_quiz_answers") val answers: List<QuizAnswerResponse>
)
