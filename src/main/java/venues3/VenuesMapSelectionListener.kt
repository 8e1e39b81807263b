/*
 * Reacts to a new marker selection by scrolling the venues list to the matching venue and
 * rebuilding the adapter's items so that only that venue is highlighted; the marker's tag must be
 * an Int venue id.
 */
package venues3

import androidx.recyclerview.widget.RecyclerView
import app.parcel.MarkerItem
import com.quaderel.app.ui.event.venues.map.VenuesMapFragment
import com.quaderel.kongresmeblarstwa.R
import map.OnSelectedVenueChangedListener

public class VenuesMapSelectionListener(
    private val fragment: VenuesMapFragment,
) : OnSelectedVenueChangedListener {

    override fun onSelectedVenueChanged(value: MarkerItem) {
        val id = value.tag as Int
        val venuesRecyclerView = fragment.findRecyclerView(R.id.venues_map_recycler_view) as RecyclerView
        venuesRecyclerView.f0(
            fragment._venuesAdapter.indexOfVenue(id)
        )

        fragment.selectedMarker = value

        // Every item is rebuilt, so a venue highlighted earlier goes back to standard and only the
        // id equal to the selected tag is highlighted.
        fragment._venuesAdapter.itemList = fragment._venuesAdapter.itemList.map {
            if (it.venue.id == (fragment.selectedMarker?.tag as Int?)) {
                HighlightedVenueItem(it.venue)
            } else {
                StandardVenueItem(it.venue)
            }
        }
    }
}
