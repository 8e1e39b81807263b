package util

/** Density-independent pixels (the receiver, in dp) in physical pixels of this device's screen. */
fun Int.converterToPhysicalPixels(): Int = views.ViewUtils.dpToPx(this)
