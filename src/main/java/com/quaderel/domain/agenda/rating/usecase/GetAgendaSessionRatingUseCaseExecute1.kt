/*
 * Pairs each rating in the domain body's configuration, in its order, with the first response
 * whose ratingId matches that rating's id, or with null when none matches.
 */
package com.quaderel.domain.agenda.rating.usecase

import lorbenor.GetAgendaSessionRatingDomainBody
import hl.AgendaSessionRating
import app.response.ApiResponse as AgendaSessionRatingResponse

internal class GetAgendaSessionRatingUseCaseExecute1(
  private val domainBody: GetAgendaSessionRatingDomainBody
) :
  (List<AgendaSessionRatingResponse>) -> List<AgendaSessionRating> {
  override fun invoke(responses: List<AgendaSessionRatingResponse>): List<AgendaSessionRating> {
    // Responses that match no configured rating are dropped.
    return (domainBody.ratingConfiguration as List<AgendaSessionRating>).map { rating ->
      AgendaSessionRating.withResponse(
        rating,
        responses.find { it.ratingId == rating.id }
      )
    }
  }

}
