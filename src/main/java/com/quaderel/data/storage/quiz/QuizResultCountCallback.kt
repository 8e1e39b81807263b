package com.quaderel.data.storage.quiz

import app.quiz.store.QuizResultDB
import io.reactivex.Single
import quizmodel.QuizResultRequest

internal class QuizResultCountCallback(
    private val quizStorage: QuizStorage,
    private val quizRequest: QuizResultRequest
) : (Int) -> Single<QuizResultDB> {
    // Fetches the result from the server and caches it locally once it arrives.
    override fun invoke(it: Int): Single<QuizResultDB> {
        // The count argument is ignored; the request alone decides which result is fetched, and it
        // is cached on success.
        return (quizStorage.restApi.getQuizResults(quizRequest) as Single<QuizResultDB>)
            .doOnSuccess(InsertQuizResultCallback(quizStorage)::invoke)
    }
}
