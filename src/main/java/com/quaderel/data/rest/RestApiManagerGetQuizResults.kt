/*
 * Combines a quiz result response with the completion flag from the constructor's QuizResultParams
 * into one QuizResultDB.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.quiz.QuizResultResponse
import quizdomain.QuizResultParams
import app.quiz.store.QuizResultDB

internal class RestApiManagerGetQuizResults(private val params: QuizResultParams) :
    (QuizResultResponse) -> QuizResultDB {

    override fun invoke(quizResultResponse: QuizResultResponse): QuizResultDB {
        // Missing point values fall back to -1, so null points gives score -1 and totalPoints -1.
        // Both of those fields are read from points, while overallScore is read from allPoints.
        return QuizResultDB(
            isCompleted = params.isCompleted,
            id = quizResultResponse.quizId,
            score = quizResultResponse.points ?: -1,
            overallScore = quizResultResponse.allPoints ?: -1,
            totalPoints = quizResultResponse.points ?: -1,
        )
    }
}
