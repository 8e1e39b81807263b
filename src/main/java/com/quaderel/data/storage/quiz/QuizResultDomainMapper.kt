/*
 * Converts one stored quiz result into its domain model through DataModelMapper and holds no state
 * of its own.
 */
package com.quaderel.data.storage.quiz

import app.quiz.store.QuizResultDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.quiz.model.QuizResultDomainModel

internal class QuizResultDomainMapper : (QuizResultDB) -> QuizResultDomainModel {
    override fun invoke(it: QuizResultDB) = DataModelMapper.toQuizResultDomainModel(it)
}
