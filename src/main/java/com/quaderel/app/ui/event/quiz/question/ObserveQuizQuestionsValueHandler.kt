/*
 * Receives observed question lists and ignores them, with no effect.
 */
package com.quaderel.app.ui.event.quiz.question

import quizmodel.QuizQuestion

object ObserveQuizQuestionsValueHandler : (List<QuizQuestion>) -> Unit {

    override fun invoke(quizQuestions: List<QuizQuestion>) {}
}
