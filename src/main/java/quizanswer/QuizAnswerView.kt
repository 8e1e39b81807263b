package quizanswer

import quiz.QuizAnswerEvent

/** An answer view of the quiz question screen that also gives the user's response (null: none). */
interface QuizAnswerView : app.quiz3.QuizAnswer {
    fun getQuizResponse(): QuizAnswerEvent?
}
