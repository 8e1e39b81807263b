package callback

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Callback of an image load that first read only Picasso's cache: on success it runs [onSuccess];
 * on a cache miss it loads [url] from the network, with [placeholderId] shown while loading and on
 * failure, and runs [onSuccess] once that load succeeds.
 */
class ImageLoadCallback(
    @DrawableRes private val placeholderId: Int,
    private val into: ImageView,
    private val picasso: Picasso,
    private val url: String,
    private val onSuccess: () -> Unit
) : Callback {

    override fun onSuccess() {
        onSuccess.invoke()
    }

    override fun onError(e: Exception?) {
        picasso
            .load(url)
            .placeholder(placeholderId)
            .error(placeholderId)
            .into(into, object : Callback {
                override fun onSuccess() {
                    onSuccess.invoke()
                }

                override fun onError(e: Exception?) {
                }
            })
    }
}
