/*
 * Takes the loaded quizzes and hands them, with the load request that produced them, to a
 * QuizCleanupTask. That task runs through database.runInTransaction, so its work happens as one
 * transaction.
 */
package com.quaderel.data.storage.quiz

import com.quaderel.data.database.model.quiz.QuizDB
import quizmodel.LoadQuizzesRequest

internal class QuizzesCleanupCallback(
    private val quizStorage: QuizStorage,
    private val quizzesRequest: LoadQuizzesRequest
) : (List<QuizDB>) -> Unit {
    override fun invoke(it: List<QuizDB>) {
        quizStorage.database.runInTransaction(
            QuizCleanupTask(
                quizStorage = quizStorage,
                quizzesRequest = quizzesRequest,
                quizzes = it
            )
        )
    }
}
