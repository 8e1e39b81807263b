package u9

import android.view.ViewTreeObserver
import android.widget.ImageView
import app.ui.onboarding.OnBoardingImageCallback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

/**
 * Waits until [view] has its width, then loads the image at [url] from the cache at that width into
 * it; the shared onboarding image callback (its type 7, the taxi onboarding popup [rootView])
 * retries from the network and then fits the popup's scroll view.
 */
class GlobalLayoutListener(
    private val view: ImageView,
    private val url: String,
    private val rootView: Any
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            Picasso.get()
                .load(url)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .resize(view.measuredWidth, 0)
                .into(view, OnBoardingImageCallback(rootView, url, view, 7))
        }
    }
}
