/*
 * Serves as a subscribe hook: it ignores the Disposable and marks the submission's quiz as filled
 * in the local quizzes store.
 */
package com.quaderel.data.storage.quiz

import io.reactivex.disposables.Disposable
import quizmodel.QuizSubmission

internal class SubmitQuizResponseCallback(
    private val quizStorage: QuizStorage,
    private val submission: QuizSubmission
) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        quizStorage.quizzesDao.markQuizAsFilled(submission.quizId)
    }
}
