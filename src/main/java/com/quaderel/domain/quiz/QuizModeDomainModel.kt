package com.quaderel.domain.quiz

/** The two kinds of a quiz component's entries: scored quizzes and surveys; [mode] is the backend's name. */
enum class QuizModeDomainModel(val mode: String) {
    QUIZZES("quiz"),
    SURVEYS("survey")
}
