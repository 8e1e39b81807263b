package com.quaderel.app.ui.event.quiz.uncompleted.adapter

/** How the quiz list binds its rows: quizzes still to answer (full row) or completed ones (reduced row). */
enum class QuizAdapterMode {
    UNCOMPLETED,
    COMPLETED
}
