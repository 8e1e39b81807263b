/*
 * Converts quiz responses into QuizWithQuestionsDB entries, one per quiz and in input order. Each
 * entry pairs a QuizDB row with that quiz's questions and a flat list of all their answers.
 * Numeric question and answer modes are turned into QuizQuestionModeDomainModel values. An unknown
 * mode throws and stops the whole conversion.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.quiz.QuizResponse
import com.quaderel.domain.quiz.QuizQuestionModeDomainModel
import dates.parseTimestamp
import app.quiz.store.QuizAnswerDB
import app.quiz.store.QuizDB
import app.quiz.store.QuizQuestionDB
import app.quiz.store.QuizQuestionsWithAnswersDB
import app.quiz.store.QuizWithQuestionsDB

internal class RestApiManagerGetQuizzes : (List<QuizResponse>) -> List<QuizWithQuestionsDB> {

    override fun invoke(quizResponses: List<QuizResponse>): List<QuizWithQuestionsDB> {
        // Collects the result in the same order as the incoming quizzes.
        val quizzesWithQuestions = mutableListOf<QuizWithQuestionsDB>()
        quizResponses.forEach { quizResponse ->
            val quiz = QuizDB(
                quizResponse.id,
                quizResponse.eventComponentId,
                quizResponse.order,
                quizResponse.name,
                quizResponse.mode,
                quizResponse.visibleResults ?: false,
                quizResponse.questionsCount,
                quizResponse.isCompletedByMe,
                quizResponse.isLoginRequired ?: true,
                false,
                parseTimestamp(quizResponse.updatedAt)
            )

            // Holds this quiz's question rows; it and answers are recreated for each quiz, so
            // questions and answers never leak across quizzes.
            val quizzesWithAnswers = mutableListOf<QuizQuestionDB>()
            val answers = mutableListOf<QuizAnswerDB>()
            quizResponse.quizQuestions.forEach { quizQuestion ->
                val question = QuizQuestionDB(
                    quizQuestion.id,
                    quizQuestion.surveyQuizId,
                    quizQuestion.question,
                    when (quizQuestion.mode) {
                        0 -> QuizQuestionModeDomainModel.RADIO
                        1 -> QuizQuestionModeDomainModel.CHECKBOX
                        2 -> QuizQuestionModeDomainModel.TEXT
                        else -> error("Unknown quizQuestion question mode.")
                    },
                    quizQuestion.order
                )
                quizzesWithAnswers.add(
                    question
                )
                // Answers from all questions of the quiz go into one list and stay linked through
                // their own surveyQuizQuestionId. A null answer text becomes an empty string, and
                // the fourth argument always starts as false.
                answers.addAll(
                    quizQuestion.answers.map { answer ->
                        QuizAnswerDB(
                            answer.id,
                            answer.surveyQuizQuestionId,
                            answer.answer ?: "",
                            false,
                            when (answer.mode) {
                                0 -> QuizQuestionModeDomainModel.RADIO
                                1 -> QuizQuestionModeDomainModel.CHECKBOX
                                2 -> QuizQuestionModeDomainModel.TEXT
                                else -> error("Unknown quizQuestion question mode.")
                            },
                            answer.order
                        )
                    }
                )
            }
            quizzesWithQuestions.add(
                QuizWithQuestionsDB(
                    quiz,
                    QuizQuestionsWithAnswersDB(quizzesWithAnswers, answers)
                )
            )
        }
        return quizzesWithQuestions
    }
}
