/*
 * Handles clicks in a venue details dialog, with the behaviour chosen by the action number given
 * at construction. Action 0 formats the venue's link, resets the main activity's navigation
 * controller and navigates to the result. Action 1 opens the venue's coordinates and address in a
 * map app, falling back to a web map URL. Any other action calls the fragment's R0.
 */
package venues3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.navigation2.LinkDirections
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment
import com.quaderel.app.ui.main.MainActivity
import converter.MeetingResponseConverter
import links.ExternalLinkUtils

public class VenueDetailsClickListener(
    private val fragment: VenueDetailsDialogFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The !! throws NullPointerException when the venue has no link, so this action
                // requires a venue that has one.
                val link = fragment.args.venue.link!!
                val formattedLink = MeetingResponseConverter.formatLink(link)
                (fragment.activity as MainActivity).getNavigationController().reset()
                fragment.navigateSafely(LinkDirections(formattedLink))
            }
            1 -> {
                val context = view.context
                val venue = fragment.args.venue
                val latitude = venue.latitude
                val longitude = venue.longitude
                val address = venue.address

                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("geo:$latitude,$longitude?q=${Uri.encode(address)}")
                    )
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can handle geo: links, fall back to the web map
                    ExternalLinkUtils.openUrl(
                        context,
                        "https://www.google.com/maps/search/?api=1&query=$latitude,$longitude"
                    )
                }
            }
            else -> {
                fragment.R0()
            }
        }
    }
}
