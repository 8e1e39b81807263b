/*
 * Writes each quiz result it receives through the storage's quiz results DAO and returns nothing.
 */
package com.quaderel.data.storage.quiz

import app.quiz.store.QuizResultDB

internal class InsertQuizResultCallback(private val quizStorage: QuizStorage) :
    (QuizResultDB) -> Unit {
    override fun invoke(it: QuizResultDB) {
        quizStorage.quizResultsDao.insertQuizResult(it)
    }
}
