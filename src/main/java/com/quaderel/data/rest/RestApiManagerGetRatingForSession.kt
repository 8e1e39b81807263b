/*
 * Builds a SessionRatingDB from the session id given at construction and the rating and reviews
 * read from the response's nested rating object.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.agenda.SessionRatingResponse
import app.data.model.SessionRatingDB

internal class RestApiManagerGetRatingForSession(private val sessionId: Int) :
    (SessionRatingResponse) -> SessionRatingDB {

    override fun invoke(it: SessionRatingResponse) =
        SessionRatingDB(sessionId, it.rating.rating, it.rating.reviews)
}
