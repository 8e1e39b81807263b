package callback

import android.widget.ImageView
import app.ui.common.BitmapCropper
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Callback of a circle avatar load that first read only Picasso's cache: on success it runs
 * [onSuccess]; on a cache miss it loads [url] from the network, cut to a circle, with the avatar
 * placeholder while loading and on failure. [variant] 0 keeps Picasso's fade-in, 1 loads without
 * it (as the first, cached request did).
 */
class AvatarLoadCallback(
    private val variant: Int,
    private val into: ImageView,
    private val picasso: Picasso,
    private val url: String,
    private val onSuccess: () -> Unit
) : Callback {

    override fun onSuccess() {
        onSuccess.invoke()
    }

    override fun onError(e: Exception?) {
        val request = picasso
            .load(url)
            .transform(BitmapCropper())
            .placeholder(R.drawable.icon_profile)
            .error(R.drawable.icon_profile)
        if (variant == 1) {
            request.noFade()
        }
        request.into(into, object : Callback {
            override fun onSuccess() {
                onSuccess.invoke()
            }

            override fun onError(e: Exception?) {
            }
        })
    }
}
