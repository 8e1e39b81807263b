/*
 * Converts database question rows, each carrying its answers and responses, into domain
 * QuizQuestion objects by passing the whole list to DataModelMapper.
 */
package com.quaderel.data.storage.quiz

import app.quiz.store.QuizQuestionWithAnswersAndResponsesDB
import com.quaderel.data.mapper.DataModelMapper
import quizmodel.QuizQuestion

internal class QuizQuestionDomainMapper :
    (List<QuizQuestionWithAnswersAndResponsesDB>) -> List<QuizQuestion> {
    override fun invoke(it: List<QuizQuestionWithAnswersAndResponsesDB>): List<QuizQuestion> =
        DataModelMapper.toQuizQuestionDomainModel(it)
}
