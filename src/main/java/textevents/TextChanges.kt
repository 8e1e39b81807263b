package textevents

import android.widget.TextView
import views.textChanges as textChangeEventsOf

/** The field's text change events; see views.textChanges. */
fun TextView.textChanges() = textChangeEventsOf()

/** The same events under the name the taxi order summary uses. */
fun TextView.observeTextChanges() = textChangeEventsOf()
