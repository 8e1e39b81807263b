@file:JvmName("QuizApiCalls")

package com.quaderel.data.storage.quiz

import app.quiz.store.QuizResponseDB
import app.quiz.store.QuizResultDB
import app.wrappers.ApiService
import io.reactivex.Single

/**
 * [ApiService.submitQuiz] under the argument names the quiz storage's submit step passes: the
 * responses of the quiz [quizId] go to the event's component named by [userId] (the submission's
 * second id, the one the endpoint takes there); [isDraft] steers how the answer is mapped. Answers
 * the quiz's result as stored.
 */
@Suppress("UNCHECKED_CAST")
fun ApiService.submitQuiz(eventId: Int, userId: Int, quizId: Int, responses: List<QuizResponseDB>, isDraft: Boolean): Single<QuizResultDB> =
    submitQuiz(eventId, userId, quizId, responses, isDraft) as Single<QuizResultDB>
