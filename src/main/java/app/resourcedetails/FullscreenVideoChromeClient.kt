/*
 * Plays WebView fullscreen video by placing the page's view over the fragment activity's decor
 * view, then restoring the screen when it closes. onShowCustomView saves the system UI flags,
 * orientation and callback before changing anything. onHideCustomView puts those back, removes the
 * view and signals the callback, so it depends on an earlier show.
 */
package app.resourcedetails

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.quaderel.app.ui.event.resources.detail.ResourceDetailsWebViewFragment

class FullscreenVideoChromeClient(val fragment: ResourceDetailsWebViewFragment) : WebChromeClient() {

    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Saved by onShowCustomView and written back to the decor view on hide.
     */
    var originalSystemUiVisibility: Int = 0
    var originalOrientation: Int = 0

    override fun getDefaultVideoPoster(): Bitmap? {
        // A poster bitmap is decoded only while a fullscreen view is attached.
        return if (customView == null) {
            null
        } else BitmapFactory.decodeResource(fragment.resources, 2130837573)

    }

    override fun onHideCustomView() {
        (fragment.activity!!.window.decorView as FrameLayout).removeView(customView)
        this.customView = null
        fragment.activity!!.window.decorView.systemUiVisibility = originalSystemUiVisibility
        fragment.activity!!.requestedOrientation = originalOrientation
        // This throws if hide runs before any show, because the callback is null.
        customViewCallback!!.onCustomViewHidden()
        this.customViewCallback = null
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: WebChromeClient.CustomViewCallback) {
        if (customView != null) {
            // A second show request while one is active only closes the current view.
            onHideCustomView()
            return
        }
        this.customView = paramView
        // Read before the flags are changed, so hide can restore the prior values.
        this.originalSystemUiVisibility = fragment.activity!!.window.decorView.systemUiVisibility
        this.originalOrientation = fragment.activity!!.requestedOrientation
        this.customViewCallback = paramCustomViewCallback
        (fragment.activity!!.window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))
        // Immersive sticky fullscreen with hidden navigation and stable layout
        fragment.activity!!.window.decorView.systemUiVisibility = 3846
    }
}
