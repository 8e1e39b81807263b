package com.quaderel.data.storage.quiz

import app.quiz.store.QuizResultDB
import io.reactivex.Single
import quizmodel.QuizResultRequest

internal class QuizResultListCallback(
    private val quizStorage: QuizStorage,
    private val quizRequest: QuizResultRequest
) : (List<QuizResultDB>) -> Single<QuizResultDB> {
    // Uses the stored result if there is one, otherwise falls back to the server.
    override fun invoke(it: List<QuizResultDB>): Single<QuizResultDB> {
        // single() throws unless exactly one stored result exists, so two cached rows for one
        // request fail here instead of picking one.
        return if (it.isEmpty()) quizStorage.quizAnswersDao.loadCorrectAnswers(quizRequest.quizId)
            .flatMap(QuizResultCountCallback(quizStorage, quizRequest)::invoke)
        else Single.just(it.single())
    }
}
