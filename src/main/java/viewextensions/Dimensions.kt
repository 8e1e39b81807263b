// dp to pixels (views.ViewUtils.dpToPx) under the forms this package's users call: dpToPx(8), 8.dpToPx, 8.dpToPx().
package viewextensions

fun dpToPx(dp: Int): Int = views.ViewUtils.dpToPx(dp)

val Int.dpToPx: Int
    get() = views.ViewUtils.dpToPx(this)

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = views.ViewUtils.dpToPx(this)
