package textevents

import android.widget.TextView
import views.textChanges

/** A text field's changes as a stream (views.textChanges), under the name the feed-wall thread calls. */
object ClickableSpanHelper {
    @JvmStatic
    fun textChanges(view: TextView) = view.textChanges()
}
