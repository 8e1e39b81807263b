package com.quaderel.app.ui.event.quiz.uncompleted.adapter

/**
 * How the quiz list binds its rows: UNCOMPLETED shows the full in-progress row (questions count,
 * progress and the submit button), COMPLETED the reduced row of a finished quiz.
 */
enum class QuizAdapterMode {
    UNCOMPLETED,
    COMPLETED
}
