/*
 * Stores every emitted question list in the view model, and on the first non-empty list while
 * isQuizFinished is false it picks the question to show and publishes a QuestionLoaded navigation
 * event.
 */
package com.quaderel.app.ui.event.quiz.question

import quizmodel.QuizQuestion
import app.navigation.quiz2.QuestionLoaded

class ObserveQuizQuestionsSuccessHandler(private val viewModel: QuizQuestionViewModel) : (List<QuizQuestion>) -> Unit {

    override fun invoke(quizQuestions: List<QuizQuestion>) {
        viewModel._quizQuestions = quizQuestions

        if (viewModel._quizQuestions.isNotEmpty()) {
            if (!viewModel.isQuizFinished) {
                if (viewModel._quizQuestions.isNotEmpty()) {
                    // Resume at the first question without any answer, otherwise at the last one
                    val currentQuestion = viewModel._quizQuestions.find { it.answers.values.all { value -> value == null } } ?: viewModel._quizQuestions.last()
                    viewModel.setCurrentQuizQuestion(currentQuestion)
                    // Set after the first pick, so later emissions only replace the stored list
                    // and leave the current question alone.
                    viewModel.isQuizFinished = true

                    // Position is one-based: with three questions and only the third unanswered,
                    // it reads 3 of 3.
                    viewModel.navigationEvents.value = QuestionLoaded(
                        viewModel._currentQuizQuestion,
                        viewModel._quizQuestions.indexOf(viewModel._currentQuizQuestion) + 1,
                        viewModel._quizQuestions.size
                    )
                }
            }
        }
    }
}
