package com.quaderel.app.extension

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

/**
 * Navigates along [action] (directions written as the NavDirections interface) from this
 * fragment's navigation host; an action that the current destination does not know is ignored,
 * as with the short-named directions.
 */
@JvmOverloads
fun Fragment.navigateSafely(dir: NavDirections, options: androidx.navigation.NavOptions? = null) {
    try {
        NavHostFragment.findNavController(this).navigate(dir, options)
    } catch (ignore: IllegalArgumentException) {
    } catch (ignore: IllegalStateException) {
    }
}

/**
 * loadWithCache as an extension: [url] from the image cache when it is there, else from the
 * network, with the photo placeholder while it loads, on failure and for no url.
 */
fun Picasso.loadWithCache(url: String?, into: ImageView) {
    if (url == null) {
        into.setImageResource(R.drawable.placeholder_photo_triangles)
        return
    }
    load(url)
        .networkPolicy(NetworkPolicy.OFFLINE)
        .noFade()
        .into(into, callback.ImageLoadCallback(R.drawable.placeholder_photo_triangles, into, this, url) {})
}

/** loadImage as an extension: the same as [loadWithCache]. */
fun Picasso.loadImage(url: String?, into: ImageView) = loadWithCache(url, into)
