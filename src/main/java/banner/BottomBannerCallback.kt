package banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Picasso callback of a list screen's bottom banner, first tried from the image cache only. On
 * success the list gets a bottom padding of the banner container's height, so its last rows are not
 * hidden under the banner; on a cache miss the banner is loaded again from the network.
 */
class BottomBannerCallback(
    private val recyclerView: RecyclerView,
    private val bannerContainer: ViewGroup,
    private val fragment: Fragment,
    private val attachment: AttachmentDomainModel,
    private val width: Int
) : Callback {

    private var retried = false

    override fun onSuccess() {
        bannerContainer.visibility = View.VISIBLE
        bannerContainer.post {
            recyclerView.clipToPadding = false
            recyclerView.setPadding(
                recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, bannerContainer.height
            )
        }
    }

    override fun onError(e: Exception) {
        if (retried || fragment.view == null) return
        retried = true
        val imageView = findImageView(bannerContainer) ?: return
        Picasso.get().load(attachment.url).noFade().resize(width, 0).into(imageView, this)
    }

    private fun findImageView(group: ViewGroup): ImageView? {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is ImageView -> return child
                is ViewGroup -> findImageView(child)?.let { return it }
            }
        }
        return null
    }
}
