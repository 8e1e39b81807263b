package imagecallbacks

import app.ui.onboarding.OnBoardingImageCallback
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * The onboarding image callback (app.ui.onboarding.OnBoardingImageCallback) as the venue details
 * dialog makes it for its header: kind 8 is that dialog, the shared callback's default branch
 * (type 10: a failed cached load is retried from the network; once loaded, the scroll view is set up).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VenueHeaderImageCallback(kind: Int, fragment: VenueDetailsDialogFragment, image: AttachmentDomainModel): OnBoardingImageCallback =
    OnBoardingImageCallback(fragment, image, fragment.requireView().findViewById(R.id.venue_details_header_image_view), 10)
