package imageloading

import com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.squareup.picasso.Callback

/**
 * Callback of the business-matching onboarding picture: once it is in place the popup is fitted
 * to its content. When the picture is not cached the popup is fitted without it.
 */
class ImageLoadCallback(
    private val fragment: PelraVanOnBoardingDialogFragment,
    @Suppress("unused") private val image: AttachmentDomainModel
) : Callback {

    override fun onSuccess() {
        if (fragment.view != null) fragment.setupLayoutListener()
    }

    override fun onError(e: Exception?) {
        if (fragment.view != null) fragment.setupLayoutListener()
    }
}
