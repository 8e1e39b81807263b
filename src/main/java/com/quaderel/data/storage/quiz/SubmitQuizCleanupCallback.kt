/*
 * Takes the server's result for a submission and runs a QuizCleanupTask with that result and the
 * submission inside database.runInTransaction.
 */
package com.quaderel.data.storage.quiz

import app.quiz.store.QuizResultDB
import quizmodel.QuizSubmission

internal class SubmitQuizCleanupCallback(
    private val quizStorage: QuizStorage,
    private val submission: QuizSubmission
) : (QuizResultDB) -> Unit {
    override fun invoke(it: QuizResultDB) {
        quizStorage.database.runInTransaction(
            QuizCleanupTask(
                quizStorage = quizStorage,
                quizResult = it,
                submission = submission
            )
        )
    }
}
