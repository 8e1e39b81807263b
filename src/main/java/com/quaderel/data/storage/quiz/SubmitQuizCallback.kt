/*
 * Sends the given stored responses to the server, taking the event, user and quiz ids and the
 * draft flag from the submission.
 */
package com.quaderel.data.storage.quiz

import app.quiz.store.QuizResponseDB
import app.quiz.store.QuizResultDB
import io.reactivex.Single
import quizmodel.QuizSubmission

internal class SubmitQuizCallback(
    private val quizStorage: QuizStorage,
    private val submission: QuizSubmission
) : (List<QuizResponseDB>) -> Single<QuizResultDB> {
    /**
     * The quiz is marked as filled when the request is subscribed to, so this happens before the
     * server replies and even if the call fails.
     */
    override fun invoke(it: List<QuizResponseDB>): Single<QuizResultDB> {
        return quizStorage.restApi.submitQuiz(
            eventId = submission.eventId,
            userId = submission.userId,
            quizId = submission.quizId,
            responses = it,
            isDraft = submission.isDraft
        ).doOnSubscribe(SubmitQuizResponseCallback(quizStorage, submission))
    }
}
