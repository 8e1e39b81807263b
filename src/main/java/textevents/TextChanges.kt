package textevents

import android.widget.TextView
import views.textChanges as textChangeEventsOf

/** The field's text change events; see views.textChanges. */
fun TextView.textChanges() = textChangeEventsOf()
