package textutils

import android.widget.TextView
import app.layout.listeners.ClickableSpanData
import views.setClickableSpans as setSpans

/** See views.setClickableSpans. */
fun TextView.setClickableSubstrings(text: String, color: Int, vararg substrings: ClickableSpanData) =
    setSpans(text, color, *substrings)
