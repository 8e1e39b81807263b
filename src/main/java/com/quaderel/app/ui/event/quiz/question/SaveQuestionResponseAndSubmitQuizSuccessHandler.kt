package com.quaderel.app.ui.event.quiz.question

import com.quaderel.data.storage.quiz.QuizStorage
import quizmodel.SubmitQuizParams

/**
 * The saved flag is ignored and the quiz is submitted with the view model's progress; the cast
 * throws ClassCastException unless storage is a QuizStorage.
 */
class SaveQuestionResponseAndSubmitQuizSuccessHandler(private val viewModel: QuizQuestionViewModel) : (Boolean) -> Any {

    override fun invoke(saved: Boolean): Any {
        return viewModel.submitQuizUseCase.execute(
            (viewModel.submitQuizUseCase.storage as QuizStorage).submitQuiz(
                SubmitQuizParams(
                    level = viewModel.currentIndex,
                    phase = viewModel.lastIndex,
                    pendingIndex = viewModel.pendingIndex,
                    initialized = viewModel.isInitialized
                )
            )
        )
    }
}
