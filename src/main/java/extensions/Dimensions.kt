package extensions

/** Density-independent pixels to pixels; see views.ViewUtils.dpToPx. */
fun dpToPx(dp: Int): Int = views.ViewUtils.dpToPx(dp)
