package com.quaderel.domain.quiz

/**
 * How a quiz question is answered: one answer (RADIO), several (CHECKBOX) or typed text (TEXT).
 * [code] is the backend's number for it and what the database stores.
 */
enum class QuizQuestionModeDomainModel(val code: Int) {
    RADIO(0),
    CHECKBOX(1),
    TEXT(2)
}
