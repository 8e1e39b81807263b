package com.quaderel.data.rest.model.quiz

import n8.b_2

/**
 * surveyQuizQuestionId refers back to the owning QuizQuestionResponse id. mode is an Int here.
 */
data class QuizAnswerResponse(
    @b_2("id") val id: Int,
    @b_2("survey_quiz_question_id") val surveyQuizQuestionId: Int,
    @b_2("mode") val mode: Int,
    @b_2("order") val order: Int,
    @b_2("answer") val answer: String?
)
