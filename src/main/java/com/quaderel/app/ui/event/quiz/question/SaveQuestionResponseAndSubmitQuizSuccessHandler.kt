package com.quaderel.app.ui.event.quiz.question

import com.quaderel.data.storage.quiz.QuizStorage
import quizmodel.SubmitQuizParams

/**
 * The saved flag is ignored and the quiz is submitted with its event, component and quiz ids (the
 * screen sets them from its arguments as totalCount, currentIndex and lastIndex); the cast
 * throws ClassCastException unless storage is a QuizStorage.
 */
class SaveQuestionResponseAndSubmitQuizSuccessHandler(private val viewModel: QuizQuestionViewModel) : (Boolean) -> Any {

    override fun invoke(saved: Boolean): Any {
        return viewModel.submitQuizUseCase.execute(
            (viewModel.submitQuizUseCase.storage as QuizStorage).submitQuiz(
                SubmitQuizParams(
                    level = viewModel.totalCount,
                    phase = viewModel.currentIndex,
                    pendingIndex = viewModel.lastIndex,
                    initialized = viewModel.isInitialized
                )
            )
        )
    }
}
