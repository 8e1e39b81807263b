package com.quaderel.domain.agenda.rating.model

/**
 * A session's rating as everyone gave it: the average of the star answers (null before anyone
 * rated) and how many people rated the session.
 */
data class AverageRatingAgenda(
    @JvmField val averageRating: Float?,
    @JvmField val reviewsCount: Int
)
