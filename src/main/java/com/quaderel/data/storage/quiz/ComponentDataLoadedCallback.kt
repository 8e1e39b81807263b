/*
 * Returns true only when the loaded quiz list has at least one entry.
 */
package com.quaderel.data.storage.quiz

import com.quaderel.data.database.model.quiz.QuizDB

internal object ComponentDataLoadedCallback : (List<QuizDB>) -> Boolean {
    override fun invoke(it: List<QuizDB>): Boolean = it.isNotEmpty()
}
