package b3

/** Density-independent pixels to pixels on this device's screen; see views.ViewUtils. */
fun dpToPx(dp: Int): Int = views.ViewUtils.dpToPx(dp)
