/*
 * Wraps an average rating in an AgendaSessionRatingItem and publishes it to ratingLiveData,
 * overwriting any reminder-time item set there.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.domain.agenda.rating.model.AverageRatingAgenda
import sessionitem.AgendaSessionRatingItem

private class SessionDescriptionRatingMapper(private val viewModel: SessionDescriptionViewModel) : Function1<AverageRatingAgenda, Unit> {
    override fun invoke(it: AverageRatingAgenda) {
        viewModel.ratingLiveData.value = AgendaSessionRatingItem(it)
    }
}
