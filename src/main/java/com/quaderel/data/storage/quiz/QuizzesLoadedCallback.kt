/*
 * Returns true for any quiz list, including an empty one.
 */
package com.quaderel.data.storage.quiz

import com.quaderel.data.database.model.quiz.QuizDB

internal object QuizzesLoadedCallback : (List<QuizDB>) -> Boolean {
    override fun invoke(it: List<QuizDB>): Boolean = true
}
