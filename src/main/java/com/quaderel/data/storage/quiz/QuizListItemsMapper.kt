/*
 * Converts a list of quiz database rows into list items by passing it to DataModelMapper.
 */
package com.quaderel.data.storage.quiz

import com.quaderel.data.database.model.quiz.QuizDB
import com.quaderel.data.mapper.DataModelMapper

internal class QuizListItemsMapper : (List<QuizDB>) -> List<Any?> {
    override fun invoke(it: List<QuizDB>) = DataModelMapper.toQuizListItems(it)
}
