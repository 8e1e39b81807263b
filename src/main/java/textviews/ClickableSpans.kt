package textviews

import android.widget.TextView
import app.layout.listeners.ClickableSpanData
import views.setClickableSpans as setSpans

/** See views.setClickableSpans. */
fun TextView.setClickableSpans(text: String, color: Int, vararg spans: ClickableSpanData) = setSpans(text, color, *spans)
