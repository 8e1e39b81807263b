package com.quaderel.app.ui.event.agenda.session.rating

import com.quaderel.domain.agenda.rating.model.AverageRatingAgenda

/** What the session details screen shows of the session's rating. */
sealed class SessionRatingUIModel {

    /** The session's average [rating]. */
    data class Rating(@JvmField val rating: AverageRatingAgenda) : SessionRatingUIModel()

    /** The session has not started: it can be rated from [availableFrom] (epoch millis) on. */
    data class Unavailable(@JvmField val availableFrom: Long) : SessionRatingUIModel()
}
