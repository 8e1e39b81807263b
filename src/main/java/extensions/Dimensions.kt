package extensions

/** Density-independent pixels to pixels; see views.ViewUtils.dpToPx. */
fun dpToPx(dp: Int): Int = views.ViewUtils.dpToPx(dp)

/** The same as an Int extension: 8.dpToPx(). */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = views.ViewUtils.dpToPx(this)
