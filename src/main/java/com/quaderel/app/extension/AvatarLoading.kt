package com.quaderel.app.extension

import android.widget.ImageView
import com.squareup.picasso.Picasso

/** [loadCircleAvatarNoFade] with the image view named as the avatar popup passes it. */
fun Picasso.loadCircleAvatarNoFade(url: String, imageView: ImageView): Unit = loadCircleAvatarNoFade(this, url, imageView)
