package com.quaderel.app.ui.event.quiz.question

/** Where the quiz screen goes after saving the shown question's answer: the previous question or the next one. */
enum class QuizMoveDirection {
    PREVIOUS,
    NEXT
}
