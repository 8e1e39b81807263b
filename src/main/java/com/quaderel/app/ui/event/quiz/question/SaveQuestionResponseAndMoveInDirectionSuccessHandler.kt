/*
 * After a response is saved, moves the view model's current question one step back or forward in
 * its question list and publishes a QuestionLoaded event with the new one-based position. The
 * saved flag is ignored, and nothing happens at either end of the list.
 */
package com.quaderel.app.ui.event.quiz.question

import app.navigation.quiz2.QuestionLoaded

class SaveQuestionResponseAndMoveInDirectionSuccessHandler(direction: QuizMoveDirection, private val viewModel: QuizQuestionViewModel) : (Boolean) -> Unit {
    private val direction: QuizMoveDirection

    override fun invoke(saved: Boolean) {
        when (direction) {
            QuizMoveDirection.PREVIOUS -> {
                // Holds the index of the last question whose id matches the current one and stays
                // 0 if none matches, so PREVIOUS then does nothing and NEXT goes to the second
                // question.
                var currentIndex = 0
                for ((index, question) in viewModel._quizQuestions.withIndex()) {
                    if (question.id == viewModel._currentQuizQuestion.id) {
                        currentIndex = index
                    }
                }
                if (currentIndex > 0) {
                    viewModel.setCurrentQuizQuestion(viewModel._quizQuestions[currentIndex - 1])

                    // The old index equals the new one-based position: leaving index 2 lands on
                    // index 1, shown as 2.
                    viewModel.navigationEvents.value = QuestionLoaded(
                        viewModel._currentQuizQuestion,
                        currentIndex,
                        viewModel._quizQuestions.size
                    )
                }
            }
            QuizMoveDirection.NEXT -> {
                var currentIndex = 0
                for ((index, question) in viewModel._quizQuestions.withIndex()) {
                    if (question.id == viewModel._currentQuizQuestion.id) {
                        currentIndex = index
                    }
                }
                if (viewModel._quizQuestions.size > currentIndex + 1) {
                    val nextQuestion = viewModel._quizQuestions[currentIndex + 1]
                    viewModel.setCurrentQuizQuestion(nextQuestion)

                    // From index 1 the next question is index 2, shown as position 3.
                    viewModel.navigationEvents.value = QuestionLoaded(
                        nextQuestion,
                        currentIndex + 2,
                        viewModel._quizQuestions.size
                    )
                }
            }
        }
    }

    init {
        this.direction = direction
    }
}
