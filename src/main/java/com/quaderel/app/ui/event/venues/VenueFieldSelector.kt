/*
 * Returns a venue's locationFId for use as a selection key.
 */
package com.quaderel.app.ui.event.venues

import com.quaderel.domain.venues.model.VenueDomainModel

object VenueFieldSelector : (VenueDomainModel) -> Any {
    override fun invoke(venue: VenueDomainModel) = venue.locationFId
}
