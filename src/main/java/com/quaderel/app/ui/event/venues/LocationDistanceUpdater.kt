/*
 * Recomputes each venue's distance from a new device location, then reapplies the view model's
 * filters so the shown venues reflect the new distances.
 */
package com.quaderel.app.ui.event.venues

import android.location.Location
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class LocationDistanceUpdater(
    private val viewModel: VenuesMapViewModel
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        viewModel._allVenues.forEach { venue ->
            val latitude = location.latitude
            val longitude = location.longitude
            val dLat = Math.toRadians(latitude - venue.x)
            val dLon = Math.toRadians(longitude - venue.y)
            // Haversine formula, taking venue.x as latitude and venue.y as longitude; 6371 is the
            // mean Earth radius in kilometres.
            val a = sin(dLat / 2) * sin(dLat / 2) +
                    cos(Math.toRadians(latitude)) * cos(Math.toRadians(venue.x)) *
                    sin(dLon / 2) * sin(dLon / 2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            venue.distance = 6371 * c // In Km
        }

        viewModel.applyFilters()
    }
}
