/*
 * Gives a venue's distance as a key, using Double.MAX_VALUE when the distance is unknown.
 */
package com.quaderel.app.ui.event.venues

import com.quaderel.domain.venues.model.VenueDomainModel

object VenueDistanceSelector : (VenueDomainModel) -> Any {
    override fun invoke(venue: VenueDomainModel): Any = venue.distance ?: Double.MAX_VALUE
}
