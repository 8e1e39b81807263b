package globallayout

import android.view.ViewTreeObserver
import android.widget.ImageView
import app.ui.onboarding.OnBoardingImageCallback
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

/**
 * Waits until [view] has its width, then loads [image] from the cache at that width; the onboarding
 * image callback retries from the network and fits the dialog afterwards. Kind 10 is the treasure
 * hunt onboarding popup ([host]), the shared image callback's type 8.
 */
class GlobalLayoutListener(
    private val view: ImageView,
    private val image: AttachmentDomainModel,
    private val host: Any,
    private val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            Picasso.get()
                .load(image.thumbnail750Url)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .resize(view.measuredWidth, 0)
                .into(view, OnBoardingImageCallback(host, image, view, if (kind == 10) 8 else kind))
        }
    }
}
