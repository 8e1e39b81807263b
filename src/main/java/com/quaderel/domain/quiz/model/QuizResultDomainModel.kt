package com.quaderel.domain.quiz.model

import java.io.Serializable

/**
 * The user's result of a sent quiz ([id] is the quiz's id): the points scored, how many of the
 * quiz's correct answers the user chose out of how many there are, and whether the quiz shows its
 * correct answers afterwards.
 */
data class QuizResultDomainModel(
    @JvmField val id: Int,
    @JvmField val score: Int,
    @JvmField val totalCorrectAnswers: Int,
    @JvmField val correctAnswers: Int,
    @JvmField val visibleResults: Boolean
) : Serializable {
    /** A quiz (its questions have correct answers), not a survey. */
    val isQuiz: Boolean get() = totalCorrectAnswers > 0
}
