/*
 * Converts a submitted quiz result row into its domain model through DataModelMapper, using the
 * same conversion as QuizResultDomainMapper.
 */
package com.quaderel.data.storage.quiz

import app.quiz.store.QuizResultDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.quiz.model.QuizResultDomainModel

internal object SubmittedQuizResultMapper : (QuizResultDB) -> QuizResultDomainModel {
    override fun invoke(it: QuizResultDB) = DataModelMapper.toQuizResultDomainModel(it)
}
