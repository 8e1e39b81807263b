// dp to pixels (views.ViewUtils.dpToPx) under the form the meeting screen calls: 8.toPx().
package viewext

fun Int.toPx(): Int = views.ViewUtils.dpToPx(this)
