package textviews

import android.view.View
import android.widget.TextView

/** Shows [text], or hides the view when there is none (null or empty). */
fun TextView.setTextOrHide(text: String?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}
